/*
 * Hands out AddressChangedResponseMapper objects to the injection graph, creating each one with
 * its no-argument constructor through newInstance.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class AddressChangedResponseMapper_Factory implements Factory<AddressChangedResponseMapper> {
  @Override
  public AddressChangedResponseMapper get() {
    return newInstance();
  }

  public static AddressChangedResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressChangedResponseMapper newInstance() {
    return new AddressChangedResponseMapper();
  }

  /**
   * JVM class initialization makes creation of this single factory instance lazy and thread-safe
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AddressChangedResponseMapper_Factory INSTANCE = new AddressChangedResponseMapper_Factory();
  }
}
