/*
 * Exposes an OnlineOrderingAdditionalBodyFactory under the broader AdditionalBodyFactory type by
 * passing it through OnlineOrderingRemoteModule.INSTANCE. get() resolves the concrete factory from
 * its provider, and the static helper null-checks whatever the module returns. Consumers that ask
 * for AdditionalBodyFactory therefore receive what the module builds from the online-ordering
 * implementation.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory;
import com.taltenex.datasource.remote.online_ordering.provider.OnlineOrderingAdditionalBodyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineOrderingRemoteModule_ProvidesAdditionalBodyFactory$remote_apiReleaseFactory implements Factory<AdditionalBodyFactory> {
  private final Provider<OnlineOrderingAdditionalBodyFactory> onlineOrderingAdditionalBodyFactoryProvider;

  public OnlineOrderingRemoteModule_ProvidesAdditionalBodyFactory$remote_apiReleaseFactory(
      Provider<OnlineOrderingAdditionalBodyFactory> onlineOrderingAdditionalBodyFactoryProvider) {
    this.onlineOrderingAdditionalBodyFactoryProvider = onlineOrderingAdditionalBodyFactoryProvider;
  }

  @Override
  public AdditionalBodyFactory get() {
    return providesAdditionalBodyFactory$remote_apiRelease(onlineOrderingAdditionalBodyFactoryProvider.get());
  }

  public static OnlineOrderingRemoteModule_ProvidesAdditionalBodyFactory$remote_apiReleaseFactory create(
      Provider<OnlineOrderingAdditionalBodyFactory> onlineOrderingAdditionalBodyFactoryProvider) {
    return new OnlineOrderingRemoteModule_ProvidesAdditionalBodyFactory$remote_apiReleaseFactory(onlineOrderingAdditionalBodyFactoryProvider);
  }

  public static AdditionalBodyFactory providesAdditionalBodyFactory$remote_apiRelease(
      OnlineOrderingAdditionalBodyFactory onlineOrderingAdditionalBodyFactory) {
    // The module method decides what is returned for the concrete factory. This helper only
    // guarantees that the result is not null.
    return Preconditions.checkNotNullFromProvides(OnlineOrderingRemoteModule.INSTANCE.providesAdditionalBodyFactory$remote_apiRelease(onlineOrderingAdditionalBodyFactory));
  }
}
