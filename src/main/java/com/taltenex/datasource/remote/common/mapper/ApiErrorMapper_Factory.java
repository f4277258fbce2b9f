/*
 * Builds ApiErrorMapper objects for Dagger. Each one gets the kotlinx Json instance that the
 * injected provider returns at the moment of the request.
 */
package com.taltenex.datasource.remote.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class ApiErrorMapper_Factory implements Factory<ApiErrorMapper> {
  private final Provider<Json> jsonProvider;

  public ApiErrorMapper_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ApiErrorMapper get() {
    // The provider is asked again on every call, and a new mapper is constructed each time.
    return newInstance(jsonProvider.get());
  }

  public static ApiErrorMapper_Factory create(Provider<Json> jsonProvider) {
    return new ApiErrorMapper_Factory(jsonProvider);
  }

  public static ApiErrorMapper newInstance(Json json) {
    return new ApiErrorMapper(json);
  }
}
