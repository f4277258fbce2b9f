/*
 * Supplies an AdditionalHeaderFactory by passing an EmbargoApiV4HeaderProvider to
 * EmbargoV4ApiModule.INSTANCE.additionalHeaderFactory. get() resolves the header provider from the
 * held provider and forwards it to the static additionalHeaderFactory method. That method also
 * works on its own when a ready instance is at hand.
 */
package com.taltenex.datasource.remote.embargo_api.v4.di;

import com.taltenex.common_remote.api.requestbody.AdditionalHeaderFactory;
import com.taltenex.datasource.remote.embargo_api.v4.provider.EmbargoApiV4HeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmbargoV4ApiModule_AdditionalHeaderFactoryFactory implements Factory<AdditionalHeaderFactory> {
  private final Provider<EmbargoApiV4HeaderProvider> embargoApiV4HeaderProvider;

  public EmbargoV4ApiModule_AdditionalHeaderFactoryFactory(
      Provider<EmbargoApiV4HeaderProvider> embargoApiV4HeaderProvider) {
    this.embargoApiV4HeaderProvider = embargoApiV4HeaderProvider;
  }

  @Override
  public AdditionalHeaderFactory get() {
    return additionalHeaderFactory(embargoApiV4HeaderProvider.get());
  }

  public static EmbargoV4ApiModule_AdditionalHeaderFactoryFactory create(
      Provider<EmbargoApiV4HeaderProvider> embargoApiV4HeaderProvider) {
    return new EmbargoV4ApiModule_AdditionalHeaderFactoryFactory(embargoApiV4HeaderProvider);
  }

  public static AdditionalHeaderFactory additionalHeaderFactory(
      EmbargoApiV4HeaderProvider embargoApiV4HeaderProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach the injected header factory.
    return Preconditions.checkNotNullFromProvides(EmbargoV4ApiModule.INSTANCE.additionalHeaderFactory(embargoApiV4HeaderProvider));
  }
}
