/*
 * Builds AddressDeleteBodyMapper objects for injection; nothing is cached, so each get returns a
 * separate mapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class AddressDeleteBodyMapper_Factory implements Factory<AddressDeleteBodyMapper> {
  @Override
  public AddressDeleteBodyMapper get() {
    return newInstance();
  }

  public static AddressDeleteBodyMapper_Factory create() {
    // create always returns the one holder-owned factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static AddressDeleteBodyMapper newInstance() {
    return new AddressDeleteBodyMapper();
  }

  private static final class InstanceHolder {
    private static final AddressDeleteBodyMapper_Factory INSTANCE = new AddressDeleteBodyMapper_Factory();
  }
}
