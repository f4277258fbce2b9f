/*
 * Builds a LogRemoteDataSource around a SendLogRequest taken from a provider. get() resolves the
 * provider and builds a new data source each time. newInstance lets callers skip the provider and
 * pass a request directly.
 */
package com.taltenex.datasource.remote.log.datasource;

import com.taltenex.datasource.remote.log.request.SendLogRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogRemoteDataSource_Factory implements Factory<LogRemoteDataSource> {
  private final Provider<SendLogRequest> sendLogRequestProvider;

  public LogRemoteDataSource_Factory(Provider<SendLogRequest> sendLogRequestProvider) {
    this.sendLogRequestProvider = sendLogRequestProvider;
  }

  @Override
  public LogRemoteDataSource get() {
    // The request is fetched here, on demand, not when the factory is created.
    return newInstance(sendLogRequestProvider.get());
  }

  public static LogRemoteDataSource_Factory create(
      Provider<SendLogRequest> sendLogRequestProvider) {
    return new LogRemoteDataSource_Factory(sendLogRequestProvider);
  }

  public static LogRemoteDataSource newInstance(SendLogRequest sendLogRequest) {
    return new LogRemoteDataSource(sendLogRequest);
  }
}
