/*
 * Supplies PreparePaymentRequest instances to Dagger by combining providers for the online
 * ordering API, the payment body mapper and the payment response mapper. Every construction goes
 * through newInstance. get() resolves the providers and hands their values over, while create()
 * only wraps the providers in a new factory.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.PreparePaymentBodyMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.PreparePaymentResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparePaymentRequest_Factory implements Factory<PreparePaymentRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<PreparePaymentBodyMapper> preparePaymentBodyMapperProvider;

  private final Provider<PreparePaymentResponseMapper> preparePaymentResponseMapperProvider;

  public PreparePaymentRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<PreparePaymentBodyMapper> preparePaymentBodyMapperProvider,
      Provider<PreparePaymentResponseMapper> preparePaymentResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.preparePaymentBodyMapperProvider = preparePaymentBodyMapperProvider;
    this.preparePaymentResponseMapperProvider = preparePaymentResponseMapperProvider;
  }

  /**
   * Providers are read in constructor argument order, API first and response mapper last. A
   * provider that throws stops the build before any request is created.
   */
  @Override
  public PreparePaymentRequest get() {
    return newInstance(onlineOrderingApiProvider.get(), preparePaymentBodyMapperProvider.get(), preparePaymentResponseMapperProvider.get());
  }

  public static PreparePaymentRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<PreparePaymentBodyMapper> preparePaymentBodyMapperProvider,
      Provider<PreparePaymentResponseMapper> preparePaymentResponseMapperProvider) {
    return new PreparePaymentRequest_Factory(onlineOrderingApiProvider, preparePaymentBodyMapperProvider, preparePaymentResponseMapperProvider);
  }

  /**
   * Makes no null checks of its own, so the arguments go straight to the PreparePaymentRequest
   * constructor exactly as given.
   */
  public static PreparePaymentRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      PreparePaymentBodyMapper preparePaymentBodyMapper,
      PreparePaymentResponseMapper preparePaymentResponseMapper) {
    return new PreparePaymentRequest(onlineOrderingApi, preparePaymentBodyMapper, preparePaymentResponseMapper);
  }
}
