/*
 * Builds PreparePaymentIntentRequest for Dagger from three collaborators: a response mapper, the
 * TippingApi and a request mapper. The providers are captured when the factory is built and read
 * only when get() runs, so each request receives whatever its bindings yield at that moment. The
 * constructor, create() and newInstance() all take their arguments in the same order: response
 * mapper, API, request mapper.
 */
package com.taltenex.remote.request;

import com.taltenex.remote.api.TippingApi;
import com.taltenex.remote.mapper.PreparePaymentRequestMapper;
import com.taltenex.remote.mapper.PreparePaymentResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparePaymentIntentRequest_Factory implements Factory<PreparePaymentIntentRequest> {
  private final Provider<PreparePaymentResponseMapper> preparePaymentResponseMapperProvider;

  private final Provider<TippingApi> tippingApiProvider;

  private final Provider<PreparePaymentRequestMapper> preparePaymentRequestMapperProvider;

  public PreparePaymentIntentRequest_Factory(
      Provider<PreparePaymentResponseMapper> preparePaymentResponseMapperProvider,
      Provider<TippingApi> tippingApiProvider,
      Provider<PreparePaymentRequestMapper> preparePaymentRequestMapperProvider) {
    this.preparePaymentResponseMapperProvider = preparePaymentResponseMapperProvider;
    this.tippingApiProvider = tippingApiProvider;
    this.preparePaymentRequestMapperProvider = preparePaymentRequestMapperProvider;
  }

  @Override
  public PreparePaymentIntentRequest get() {
    // The three providers are read in the order response mapper, API, request mapper, not grouped
    // by kind. This order has to follow the request's constructor, and because the types differ, a
    // mismatch fails to compile.
    return newInstance(preparePaymentResponseMapperProvider.get(), tippingApiProvider.get(), preparePaymentRequestMapperProvider.get());
  }

  public static PreparePaymentIntentRequest_Factory create(
      Provider<PreparePaymentResponseMapper> preparePaymentResponseMapperProvider,
      Provider<TippingApi> tippingApiProvider,
      Provider<PreparePaymentRequestMapper> preparePaymentRequestMapperProvider) {
    return new PreparePaymentIntentRequest_Factory(preparePaymentResponseMapperProvider, tippingApiProvider, preparePaymentRequestMapperProvider);
  }

  /**
   * Construction step shared with get(). Callers that already hold all three dependencies can use
   * it without any providers.
   */
  public static PreparePaymentIntentRequest newInstance(
      PreparePaymentResponseMapper preparePaymentResponseMapper, TippingApi tippingApi,
      PreparePaymentRequestMapper preparePaymentRequestMapper) {
    return new PreparePaymentIntentRequest(preparePaymentResponseMapper, tippingApi, preparePaymentRequestMapper);
  }
}
