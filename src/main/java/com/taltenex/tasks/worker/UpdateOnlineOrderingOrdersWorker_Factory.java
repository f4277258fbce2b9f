/*
 * Builds UpdateOnlineOrderingOrdersWorker instances from a per-call Context and WorkerParameters,
 * plus a CoroutineDispatcher and an UpdateOnlineOrderingOrdersUseCase taken from Providers. get
 * resolves both Providers and hands all four values to newInstance, which calls the worker
 * constructor.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.domain.use_cases.UpdateOnlineOrderingOrdersUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOnlineOrderingOrdersWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UpdateOnlineOrderingOrdersUseCase> updateOnlineOrderingOrdersUseCaseProvider;

  public UpdateOnlineOrderingOrdersWorker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateOnlineOrderingOrdersUseCase> updateOnlineOrderingOrdersUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateOnlineOrderingOrdersUseCaseProvider = updateOnlineOrderingOrdersUseCaseProvider;
  }

  /**
   * Both Providers are read on every call, so each worker gets whatever its bindings yield at that
   * moment. A throwing Provider prevents the worker from being created.
   */
  public UpdateOnlineOrderingOrdersWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, ioDispatcherProvider.get(), updateOnlineOrderingOrdersUseCaseProvider.get());
  }

  public static UpdateOnlineOrderingOrdersWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateOnlineOrderingOrdersUseCase> updateOnlineOrderingOrdersUseCaseProvider) {
    return new UpdateOnlineOrderingOrdersWorker_Factory(ioDispatcherProvider, updateOnlineOrderingOrdersUseCaseProvider);
  }

  /**
   * Builds the worker directly from resolved values. The argument order must track the worker
   * constructor's parameter order.
   */
  public static UpdateOnlineOrderingOrdersWorker newInstance(Context appContext,
      WorkerParameters workerParams, CoroutineDispatcher ioDispatcher,
      UpdateOnlineOrderingOrdersUseCase updateOnlineOrderingOrdersUseCase) {
    return new UpdateOnlineOrderingOrdersWorker(appContext, workerParams, ioDispatcher, updateOnlineOrderingOrdersUseCase);
  }
}
