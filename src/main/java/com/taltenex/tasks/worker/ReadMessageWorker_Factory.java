/*
 * Builds ReadMessageWorker objects by combining the runtime Context and WorkerParameters with an
 * IO dispatcher and a MarkMessageAsReadUseCase taken from providers. The assisted factory
 * implementation calls get, which resolves both providers and forwards everything to newInstance.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.tasks.domain.MarkMessageAsReadUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadMessageWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider;

  public ReadMessageWorker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
  }

  /**
   * The providers are resolved per call, so each worker receives whatever the bindings return at
   * that moment, and a new worker is created every time.
   */
  public ReadMessageWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, ioDispatcherProvider.get(), markMessageAsReadUseCaseProvider.get());
  }

  public static ReadMessageWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider) {
    return new ReadMessageWorker_Factory(ioDispatcherProvider, markMessageAsReadUseCaseProvider);
  }

  /**
   * The parameter order must match the worker constructor: runtime values first, then injected
   * ones.
   */
  public static ReadMessageWorker newInstance(Context context, WorkerParameters params,
      CoroutineDispatcher ioDispatcher, MarkMessageAsReadUseCase markMessageAsReadUseCase) {
    return new ReadMessageWorker(context, params, ioDispatcher, markMessageAsReadUseCase);
  }
}
