/*
 * Builds TippingRemoteDatasource for Dagger from its two request objects, one that fetches the
 * tipping list and one that prepares a payment intent. Each get() takes a fresh value from both
 * providers and hands them to the constructor, so the datasource's collaborators are decided by
 * their own bindings. The only state the factory holds is the pair of providers, which are fixed
 * at construction.
 */
package com.taltenex.remote;

import com.taltenex.remote.request.GetTippingListRequest;
import com.taltenex.remote.request.PreparePaymentIntentRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingRemoteDatasource_Factory implements Factory<TippingRemoteDatasource> {
  private final Provider<GetTippingListRequest> getTippingListRequestProvider;

  private final Provider<PreparePaymentIntentRequest> preparePaymentIntentRequestProvider;

  public TippingRemoteDatasource_Factory(
      Provider<GetTippingListRequest> getTippingListRequestProvider,
      Provider<PreparePaymentIntentRequest> preparePaymentIntentRequestProvider) {
    this.getTippingListRequestProvider = getTippingListRequestProvider;
    this.preparePaymentIntentRequestProvider = preparePaymentIntentRequestProvider;
  }

  @Override
  public TippingRemoteDatasource get() {
    // The list request is passed first and the payment request second, matching the constructor.
    // Both are resolved before the datasource exists, so a failure in either provider stops
    // construction.
    return newInstance(getTippingListRequestProvider.get(), preparePaymentIntentRequestProvider.get());
  }

  public static TippingRemoteDatasource_Factory create(
      Provider<GetTippingListRequest> getTippingListRequestProvider,
      Provider<PreparePaymentIntentRequest> preparePaymentIntentRequestProvider) {
    return new TippingRemoteDatasource_Factory(getTippingListRequestProvider, preparePaymentIntentRequestProvider);
  }

  /**
   * Direct construction path for callers that already hold both requests, with no provider lookup.
   */
  public static TippingRemoteDatasource newInstance(GetTippingListRequest getTippingListRequest,
      PreparePaymentIntentRequest preparePaymentIntentRequest) {
    return new TippingRemoteDatasource(getTippingListRequest, preparePaymentIntentRequest);
  }
}
