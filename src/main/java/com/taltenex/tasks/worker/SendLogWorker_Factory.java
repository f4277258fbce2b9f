/*
 * Creates SendLogWorker objects from runtime Context and WorkerParameters plus an IO dispatcher
 * and a SendLogsUseCase taken from providers. The assisted factory implementation calls get once
 * per worker, and get delegates to newInstance.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.tasks.domain.SendLogsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendLogWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Holds the SendLogsUseCase provider under the name reportUseCaseProvider; newInstance takes the
   * matching reportUseCase parameter.
   */
  private final Provider<SendLogsUseCase> reportUseCaseProvider;

  public SendLogWorker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendLogsUseCase> reportUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  public SendLogWorker get(Context context, WorkerParameters params) {
    // Both providers are queried on each call, and the result is always a new worker.
    return newInstance(context, params, ioDispatcherProvider.get(), reportUseCaseProvider.get());
  }

  public static SendLogWorker_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendLogsUseCase> reportUseCaseProvider) {
    return new SendLogWorker_Factory(ioDispatcherProvider, reportUseCaseProvider);
  }

  public static SendLogWorker newInstance(Context context, WorkerParameters params,
      CoroutineDispatcher ioDispatcher, SendLogsUseCase reportUseCase) {
    return new SendLogWorker(context, params, ioDispatcher, reportUseCase);
  }
}
