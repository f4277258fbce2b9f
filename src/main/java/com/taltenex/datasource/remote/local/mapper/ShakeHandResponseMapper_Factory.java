/*
 * Creates ShakeHandResponseMapper instances, which need no dependencies. create() always returns
 * one shared factory, held in a holder class that is only initialised when first used. get() still
 * builds a new mapper on every call.
 */
package com.taltenex.datasource.remote.local.mapper;

import dagger.internal.Factory;

public final class ShakeHandResponseMapper_Factory implements Factory<ShakeHandResponseMapper> {
  @Override
  public ShakeHandResponseMapper get() {
    return newInstance();
  }

  public static ShakeHandResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShakeHandResponseMapper newInstance() {
    return new ShakeHandResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ShakeHandResponseMapper_Factory INSTANCE = new ShakeHandResponseMapper_Factory();
  }
}
