/*
 * Exposes the embargo v2 module's additionalBodyFactory binding to Dagger, turning an
 * EmbargoApiV2BodyProvider into the AdditionalBodyFactory interface. The module method does the
 * work. This class only fetches the argument and checks the result.
 */
package com.taltenex.datasource.remote.embargo_api.v2.di;

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory;
import com.taltenex.datasource.remote.embargo_api.v2.provider.EmbargoApiV2BodyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmbargoV2ApiModule_AdditionalBodyFactoryFactory implements Factory<AdditionalBodyFactory> {
  private final Provider<EmbargoApiV2BodyProvider> embargoApiBodyProvider;

  public EmbargoV2ApiModule_AdditionalBodyFactoryFactory(
      Provider<EmbargoApiV2BodyProvider> embargoApiBodyProvider) {
    this.embargoApiBodyProvider = embargoApiBodyProvider;
  }

  @Override
  public AdditionalBodyFactory get() {
    // The body provider is read from its Provider each time, so the module method runs again on
    // every request.
    return additionalBodyFactory(embargoApiBodyProvider.get());
  }

  public static EmbargoV2ApiModule_AdditionalBodyFactoryFactory create(
      Provider<EmbargoApiV2BodyProvider> embargoApiBodyProvider) {
    return new EmbargoV2ApiModule_AdditionalBodyFactoryFactory(embargoApiBodyProvider);
  }

  public static AdditionalBodyFactory additionalBodyFactory(
      EmbargoApiV2BodyProvider embargoApiBodyProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the injection graph.
    return Preconditions.checkNotNullFromProvides(EmbargoV2ApiModule.INSTANCE.additionalBodyFactory(embargoApiBodyProvider));
  }
}
