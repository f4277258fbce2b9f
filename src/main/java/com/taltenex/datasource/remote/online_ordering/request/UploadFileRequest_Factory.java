/*
 * Supplies UploadFileRequest objects to Dagger using a single provider for the assets API. get()
 * resolves that provider each time it is called and passes the result to newInstance, while
 * create() only stores the provider and resolves nothing.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.AssetsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileRequest_Factory implements Factory<UploadFileRequest> {
  private final Provider<AssetsApi> assetsApiProvider;

  public UploadFileRequest_Factory(Provider<AssetsApi> assetsApiProvider) {
    this.assetsApiProvider = assetsApiProvider;
  }

  @Override
  public UploadFileRequest get() {
    return newInstance(assetsApiProvider.get());
  }

  public static UploadFileRequest_Factory create(Provider<AssetsApi> assetsApiProvider) {
    return new UploadFileRequest_Factory(assetsApiProvider);
  }

  public static UploadFileRequest newInstance(AssetsApi assetsApi) {
    return new UploadFileRequest(assetsApi);
  }
}
