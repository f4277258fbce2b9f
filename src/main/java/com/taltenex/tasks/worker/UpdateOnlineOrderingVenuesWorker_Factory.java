/*
 * Builds UpdateOnlineOrderingVenuesWorker instances. Each combines a per-call Context and
 * WorkerParameters with a CoroutineDispatcher and an UpdateOnlineOrderingSettingsListUseCase drawn
 * from Providers. get resolves both Providers and passes all four values to newInstance, which
 * calls the worker constructor.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.tasks.domain.UpdateOnlineOrderingSettingsListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOnlineOrderingVenuesWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UpdateOnlineOrderingSettingsListUseCase> updateSettingsListUseCaseProvider;

  public UpdateOnlineOrderingVenuesWorker_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateOnlineOrderingSettingsListUseCase> updateSettingsListUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateSettingsListUseCaseProvider = updateSettingsListUseCaseProvider;
  }

  /**
   * Reads both Providers on every call, so dependencies are resolved when each worker is built. A
   * failing Provider stops construction.
   */
  public UpdateOnlineOrderingVenuesWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, ioDispatcherProvider.get(), updateSettingsListUseCaseProvider.get());
  }

  public static UpdateOnlineOrderingVenuesWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UpdateOnlineOrderingSettingsListUseCase> updateSettingsListUseCaseProvider) {
    return new UpdateOnlineOrderingVenuesWorker_Factory(ioDispatcherProvider, updateSettingsListUseCaseProvider);
  }

  /**
   * Builds the worker from already-resolved values. The argument order mirrors the worker
   * constructor's parameters.
   */
  public static UpdateOnlineOrderingVenuesWorker newInstance(Context appContext,
      WorkerParameters workerParams, CoroutineDispatcher ioDispatcher,
      UpdateOnlineOrderingSettingsListUseCase updateSettingsListUseCase) {
    return new UpdateOnlineOrderingVenuesWorker(appContext, workerParams, ioDispatcher, updateSettingsListUseCase);
  }
}
