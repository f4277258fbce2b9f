/*
 * Supplies InitVenueMapper instances, which take no dependencies; get and newInstance both call
 * the no-argument constructor, so each get returns a new mapper.
 */
package com.taltenex.online_ordering.ui.menu.mapper;

import dagger.internal.Factory;

public final class InitVenueMapper_Factory implements Factory<InitVenueMapper> {
  @Override
  public InitVenueMapper get() {
    return newInstance();
  }

  public static InitVenueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitVenueMapper newInstance() {
    return new InitVenueMapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared stateless
   * factory is made once, on demand.
   */
  private static final class InstanceHolder {
    private static final InitVenueMapper_Factory INSTANCE = new InitVenueMapper_Factory();
  }
}
