/*
 * Builds NetworkIpObserver objects for Dagger, each taking an Android Context read from the
 * injected provider.
 */
package com.taltenex.datasource.remote.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkIpObserver_Factory implements Factory<NetworkIpObserver> {
  private final Provider<Context> contextProvider;

  public NetworkIpObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkIpObserver get() {
    // The Context is fetched on every call and a new observer is built each time, so two calls
    // give two separate observers.
    return newInstance(contextProvider.get());
  }

  public static NetworkIpObserver_Factory create(Provider<Context> contextProvider) {
    return new NetworkIpObserver_Factory(contextProvider);
  }

  public static NetworkIpObserver newInstance(Context context) {
    return new NetworkIpObserver(context);
  }
}
