/*
 * Produces OnlineOrderingAssetMapper objects; get() forwards to newInstance() for a new mapper
 * each call, and create() returns a single factory that is built lazily.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingAssetMapper_Factory implements Factory<OnlineOrderingAssetMapper> {
  @Override
  public OnlineOrderingAssetMapper get() {
    return newInstance();
  }

  public static OnlineOrderingAssetMapper_Factory create() {
    // Same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingAssetMapper newInstance() {
    return new OnlineOrderingAssetMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingAssetMapper_Factory INSTANCE = new OnlineOrderingAssetMapper_Factory();
  }
}
