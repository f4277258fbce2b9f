/*
 * Dagger factory for PromotionalOfferMapper, which takes no dependencies, so each get() builds a
 * new mapper with no arguments.
 */
package com.taltenex.promocode.repository.mapper;

import dagger.internal.Factory;

public final class PromotionalOfferMapper_Factory implements Factory<PromotionalOfferMapper> {
  @Override
  public PromotionalOfferMapper get() {
    return newInstance();
  }

  public static PromotionalOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionalOfferMapper newInstance() {
    return new PromotionalOfferMapper();
  }

  /**
   * Holder class that is loaded on first use, so the one shared factory is created lazily by class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final PromotionalOfferMapper_Factory INSTANCE = new PromotionalOfferMapper_Factory();
  }
}
