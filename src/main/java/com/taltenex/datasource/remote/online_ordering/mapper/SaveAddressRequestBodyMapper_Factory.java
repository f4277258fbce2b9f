/*
 * Supplies SaveAddressRequestBodyMapper objects with no dependencies; get() returns a newly
 * constructed mapper on each call via newInstance().
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class SaveAddressRequestBodyMapper_Factory implements Factory<SaveAddressRequestBodyMapper> {
  @Override
  public SaveAddressRequestBodyMapper get() {
    return newInstance();
  }

  public static SaveAddressRequestBodyMapper_Factory create() {
    // Shared factory instance, initialized on the first call through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SaveAddressRequestBodyMapper newInstance() {
    return new SaveAddressRequestBodyMapper();
  }

  private static final class InstanceHolder {
    private static final SaveAddressRequestBodyMapper_Factory INSTANCE = new SaveAddressRequestBodyMapper_Factory();
  }
}
