/*
 * Dagger factory for TippingResponseMapper, which has no dependencies. Each get() returns a new
 * mapper, and create() returns one shared factory.
 */
package com.taltenex.remote.mapper;

import dagger.internal.Factory;

public final class TippingResponseMapper_Factory implements Factory<TippingResponseMapper> {
  @Override
  public TippingResponseMapper get() {
    return newInstance();
  }

  public static TippingResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingResponseMapper newInstance() {
    return new TippingResponseMapper();
  }

  /**
   * Loaded on first access, so the shared factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final TippingResponseMapper_Factory INSTANCE = new TippingResponseMapper_Factory();
  }
}
