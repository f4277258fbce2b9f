/*
 * Builds AcceptPaymentRequest objects for Dagger from an OnlineOrderingApi and an
 * AcceptPaymentBodyMapper, each taken from its own stored provider. The providers are not called
 * until get() runs, so the dependencies are resolved at that moment. newInstance is the one place
 * where the constructor is called.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.AcceptPaymentBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptPaymentRequest_Factory implements Factory<AcceptPaymentRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<AcceptPaymentBodyMapper> acceptPaymentBodyMapperProvider;

  public AcceptPaymentRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AcceptPaymentBodyMapper> acceptPaymentBodyMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.acceptPaymentBodyMapperProvider = acceptPaymentBodyMapperProvider;
  }

  @Override
  public AcceptPaymentRequest get() {
    // Each call asks both providers again and builds a new request, so two calls share a
    // dependency only if its provider returns the same object both times.
    return newInstance(onlineOrderingApiProvider.get(), acceptPaymentBodyMapperProvider.get());
  }

  public static AcceptPaymentRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AcceptPaymentBodyMapper> acceptPaymentBodyMapperProvider) {
    return new AcceptPaymentRequest_Factory(onlineOrderingApiProvider, acceptPaymentBodyMapperProvider);
  }

  public static AcceptPaymentRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      AcceptPaymentBodyMapper acceptPaymentBodyMapper) {
    // Calls the constructor directly, with no provider in between.
    return new AcceptPaymentRequest(onlineOrderingApi, acceptPaymentBodyMapper);
  }
}
