/*
 * Supplies the OkHttpClient for the asset API by handing an OkHttpClient.Builder and an
 * EmbargoAssetCredentialsInterceptor to an AssetsRemoteModule instance. get() resolves both
 * providers and calls the static helper. The helper checks the module's result with
 * Preconditions.checkNotNullFromProvides, so a null client fails here instead of later inside
 * Retrofit or OkHttp.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.datasource.remote.common.interceptor.EmbargoAssetCredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AssetsRemoteModule_ProvideOkHttpClient$remote_apiReleaseFactory implements Factory<OkHttpClient> {
  private final AssetsRemoteModule module;

  /**
   * The builder comes from a provider, so whether each get() receives a fresh or a shared builder
   * depends on how that provider is bound.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<EmbargoAssetCredentialsInterceptor> embargoCredentialsInterceptorProvider;

  public AssetsRemoteModule_ProvideOkHttpClient$remote_apiReleaseFactory(AssetsRemoteModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoAssetCredentialsInterceptor> embargoCredentialsInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.embargoCredentialsInterceptorProvider = embargoCredentialsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is resolved before the interceptor. A failure in either provider means the
    // module method is never called.
    return provideOkHttpClient$remote_apiRelease(module, builderProvider.get(), embargoCredentialsInterceptorProvider.get());
  }

  public static AssetsRemoteModule_ProvideOkHttpClient$remote_apiReleaseFactory create(
      AssetsRemoteModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoAssetCredentialsInterceptor> embargoCredentialsInterceptorProvider) {
    return new AssetsRemoteModule_ProvideOkHttpClient$remote_apiReleaseFactory(module, builderProvider, embargoCredentialsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$remote_apiRelease(AssetsRemoteModule module,
      OkHttpClient.Builder builder,
      EmbargoAssetCredentialsInterceptor embargoCredentialsInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient$remote_apiRelease(builder, embargoCredentialsInterceptor));
  }
}
