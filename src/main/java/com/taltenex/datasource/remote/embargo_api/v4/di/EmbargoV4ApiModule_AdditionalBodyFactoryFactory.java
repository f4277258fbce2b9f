/*
 * Supplies an AdditionalBodyFactory by passing an EmbargoApiV4BodyProvider to
 * EmbargoV4ApiModule.INSTANCE.additionalBodyFactory. get() resolves the body provider and routes
 * through the static additionalBodyFactory method, which callers holding a ready provider instance
 * can also use directly.
 */
package com.taltenex.datasource.remote.embargo_api.v4.di;

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory;
import com.taltenex.datasource.remote.embargo_api.v4.provider.EmbargoApiV4BodyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmbargoV4ApiModule_AdditionalBodyFactoryFactory implements Factory<AdditionalBodyFactory> {
  private final Provider<EmbargoApiV4BodyProvider> embargoApiBodyProvider;

  public EmbargoV4ApiModule_AdditionalBodyFactoryFactory(
      Provider<EmbargoApiV4BodyProvider> embargoApiBodyProvider) {
    this.embargoApiBodyProvider = embargoApiBodyProvider;
  }

  @Override
  public AdditionalBodyFactory get() {
    return additionalBodyFactory(embargoApiBodyProvider.get());
  }

  public static EmbargoV4ApiModule_AdditionalBodyFactoryFactory create(
      Provider<EmbargoApiV4BodyProvider> embargoApiBodyProvider) {
    return new EmbargoV4ApiModule_AdditionalBodyFactoryFactory(embargoApiBodyProvider);
  }

  public static AdditionalBodyFactory additionalBodyFactory(
      EmbargoApiV4BodyProvider embargoApiBodyProvider) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so this binding never hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(EmbargoV4ApiModule.INSTANCE.additionalBodyFactory(embargoApiBodyProvider));
  }
}
