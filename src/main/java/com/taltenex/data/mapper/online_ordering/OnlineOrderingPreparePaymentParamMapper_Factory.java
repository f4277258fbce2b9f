/*
 * Builds OnlineOrderingPreparePaymentParamMapper objects from two mappers: an address mapper from
 * the parent mapper package and a baskets-with-modifiers mapper. Both providers are kept from
 * construction. Every get call pulls one value from each provider, address first, and hands them
 * to newInstance, which invokes the mapper constructor.
 */
package com.taltenex.data.mapper.online_ordering;

import com.taltenex.data.mapper.OnlineOrderingAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingPreparePaymentParamMapper_Factory implements Factory<OnlineOrderingPreparePaymentParamMapper> {
  /**
   * The field has a short name, but its type is the OnlineOrderingAddressMapper imported from
   * com.taltenex.data.mapper, so that import decides which mapper is injected.
   */
  private final Provider<OnlineOrderingAddressMapper> addressMapperProvider;

  private final Provider<OnlineOrderingBasketsWithModifiersMapper> onlineOrderingBasketsWithModifiersMapperProvider;

  public OnlineOrderingPreparePaymentParamMapper_Factory(
      Provider<OnlineOrderingAddressMapper> addressMapperProvider,
      Provider<OnlineOrderingBasketsWithModifiersMapper> onlineOrderingBasketsWithModifiersMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
    this.onlineOrderingBasketsWithModifiersMapperProvider = onlineOrderingBasketsWithModifiersMapperProvider;
  }

  @Override
  public OnlineOrderingPreparePaymentParamMapper get() {
    // The providers are asked again on each call, so the factory caches no mapper. The argument
    // order must match both newInstance and the constructor.
    return newInstance(addressMapperProvider.get(), onlineOrderingBasketsWithModifiersMapperProvider.get());
  }

  public static OnlineOrderingPreparePaymentParamMapper_Factory create(
      Provider<OnlineOrderingAddressMapper> addressMapperProvider,
      Provider<OnlineOrderingBasketsWithModifiersMapper> onlineOrderingBasketsWithModifiersMapperProvider) {
    return new OnlineOrderingPreparePaymentParamMapper_Factory(addressMapperProvider, onlineOrderingBasketsWithModifiersMapperProvider);
  }

  /** Proxies {@link OnlineOrderingPreparePaymentParamMapper#OnlineOrderingPreparePaymentParamMapper(OnlineOrderingAddressMapper,
  OnlineOrderingBasketsWithModifiersMapper)}. */
  public static OnlineOrderingPreparePaymentParamMapper newInstance(
      OnlineOrderingAddressMapper addressMapper,
      OnlineOrderingBasketsWithModifiersMapper onlineOrderingBasketsWithModifiersMapper) {
    return new OnlineOrderingPreparePaymentParamMapper(addressMapper, onlineOrderingBasketsWithModifiersMapper);
  }
}
