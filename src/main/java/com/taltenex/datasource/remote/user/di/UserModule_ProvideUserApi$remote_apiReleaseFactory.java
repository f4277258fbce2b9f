/*
 * Supplies UserApi to Dagger. It takes a Retrofit.Builder from the injected provider, passes it to
 * the module's provideUserApi$remote_apiRelease method, and rejects a null result.
 */
package com.taltenex.datasource.remote.user.di;

import com.taltenex.datasource.remote.user.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserApi$remote_apiReleaseFactory implements Factory<UserApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public UserModule_ProvideUserApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public UserApi get() {
    // A builder is requested and the module method is called again on every get(). Nothing is
    // cached at this level.
    return provideUserApi$remote_apiRelease(builderProvider.get());
  }

  public static UserModule_ProvideUserApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new UserModule_ProvideUserApi$remote_apiReleaseFactory(builderProvider);
  }

  public static UserApi provideUserApi$remote_apiRelease(Retrofit.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserApi$remote_apiRelease(builder));
  }
}
