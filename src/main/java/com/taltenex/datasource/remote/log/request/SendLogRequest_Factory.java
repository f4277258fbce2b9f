/*
 * Builds SendLogRequest objects from a SendLogBodyMapper and an EmbargoLogApi. Both come from
 * providers stored at construction. get resolves them and passes them to the request constructor
 * with the mapper first and the API second.
 */
package com.taltenex.datasource.remote.log.request;

import com.taltenex.datasource.remote.log.api.EmbargoLogApi;
import com.taltenex.datasource.remote.log.mapper.SendLogBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLogRequest_Factory implements Factory<SendLogRequest> {
  private final Provider<SendLogBodyMapper> sendLogBodyMapperProvider;

  private final Provider<EmbargoLogApi> embargoLogApiProvider;

  public SendLogRequest_Factory(Provider<SendLogBodyMapper> sendLogBodyMapperProvider,
      Provider<EmbargoLogApi> embargoLogApiProvider) {
    this.sendLogBodyMapperProvider = sendLogBodyMapperProvider;
    this.embargoLogApiProvider = embargoLogApiProvider;
  }

  @Override
  public SendLogRequest get() {
    // Both providers are asked again on every call, so whether requests share a mapper or API
    // depends on how those providers are scoped, not on this factory.
    return newInstance(sendLogBodyMapperProvider.get(), embargoLogApiProvider.get());
  }

  public static SendLogRequest_Factory create(
      Provider<SendLogBodyMapper> sendLogBodyMapperProvider,
      Provider<EmbargoLogApi> embargoLogApiProvider) {
    // Unlike the mapper factories, create returns a new factory on every call rather than a cached
    // one.
    return new SendLogRequest_Factory(sendLogBodyMapperProvider, embargoLogApiProvider);
  }

  public static SendLogRequest newInstance(SendLogBodyMapper sendLogBodyMapper,
      EmbargoLogApi embargoLogApi) {
    return new SendLogRequest(sendLogBodyMapper, embargoLogApi);
  }
}
