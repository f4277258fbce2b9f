/*
 * Supplies NetworkErrorMapper objects through Dagger with no dependencies. create hands back a
 * single factory instance kept in a nested holder class.
 */
package com.taltenex.datasource.remote.common.mapper;

import dagger.internal.Factory;

public final class NetworkErrorMapper_Factory implements Factory<NetworkErrorMapper> {
  @Override
  public NetworkErrorMapper get() {
    return newInstance();
  }

  public static NetworkErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkErrorMapper newInstance() {
    return new NetworkErrorMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when create first touches InstanceHolder, which the JVM does once and
     * thread-safely.
     */
    private static final NetworkErrorMapper_Factory INSTANCE = new NetworkErrorMapper_Factory();
  }
}
