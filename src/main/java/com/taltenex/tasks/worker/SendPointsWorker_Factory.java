/*
 * Builds SendPointsWorker instances from two per-call values, the Context and the
 * WorkerParameters, plus six dependencies taken from injected Providers. The constructor or create
 * stores the Providers. get then asks each Provider for a value and passes all eight arguments to
 * newInstance, which calls the worker's constructor. The factory caches no values itself, so
 * whether two workers share a use case depends only on how each Provider is bound.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.domain.use_cases.UpdatePointsDataUseCase;
import com.taltenex.tasks.domain.ClearPointsUseCase;
import com.taltenex.tasks.domain.HasOfflinePointsUseCase;
import com.taltenex.tasks.domain.HasValidUserTokenUseCase;
import com.taltenex.tasks.domain.SendPointsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendPointsWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendPointsUseCase> sendPointsUseCaseProvider;

  private final Provider<UpdatePointsDataUseCase> updatePointsDataUseCaseProvider;

  private final Provider<HasValidUserTokenUseCase> hasValidUserTokenUseCaseProvider;

  private final Provider<ClearPointsUseCase> clearPointsUseCaseProvider;

  private final Provider<HasOfflinePointsUseCase> hasOfflinePointsUseCaseProvider;

  public SendPointsWorker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendPointsUseCase> sendPointsUseCaseProvider,
      Provider<UpdatePointsDataUseCase> updatePointsDataUseCaseProvider,
      Provider<HasValidUserTokenUseCase> hasValidUserTokenUseCaseProvider,
      Provider<ClearPointsUseCase> clearPointsUseCaseProvider,
      Provider<HasOfflinePointsUseCase> hasOfflinePointsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendPointsUseCaseProvider = sendPointsUseCaseProvider;
    this.updatePointsDataUseCaseProvider = updatePointsDataUseCaseProvider;
    this.hasValidUserTokenUseCaseProvider = hasValidUserTokenUseCaseProvider;
    this.clearPointsUseCaseProvider = clearPointsUseCaseProvider;
    this.hasOfflinePointsUseCaseProvider = hasOfflinePointsUseCaseProvider;
  }

  /**
   * Each call resolves all six Providers again, so the dependencies are fetched when a worker is
   * built, not when the factory is built. If any Provider throws, no worker is created. A null
   * Provider field fails here with a NullPointerException, not at construction.
   */
  public SendPointsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, ioDispatcherProvider.get(), sendPointsUseCaseProvider.get(), updatePointsDataUseCaseProvider.get(), hasValidUserTokenUseCaseProvider.get(), clearPointsUseCaseProvider.get(), hasOfflinePointsUseCaseProvider.get());
  }

  public static SendPointsWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendPointsUseCase> sendPointsUseCaseProvider,
      Provider<UpdatePointsDataUseCase> updatePointsDataUseCaseProvider,
      Provider<HasValidUserTokenUseCase> hasValidUserTokenUseCaseProvider,
      Provider<ClearPointsUseCase> clearPointsUseCaseProvider,
      Provider<HasOfflinePointsUseCase> hasOfflinePointsUseCaseProvider) {
    return new SendPointsWorker_Factory(ioDispatcherProvider, sendPointsUseCaseProvider, updatePointsDataUseCaseProvider, hasValidUserTokenUseCaseProvider, clearPointsUseCaseProvider, hasOfflinePointsUseCaseProvider);
  }

  /**
   * Builds the worker from ready values without any Providers. The argument order matches the
   * worker constructor's parameter order, so reordering parameters there means changing this call
   * too.
   */
  public static SendPointsWorker newInstance(Context appContext, WorkerParameters workerParams,
      CoroutineDispatcher ioDispatcher, SendPointsUseCase sendPointsUseCase,
      UpdatePointsDataUseCase updatePointsDataUseCase,
      HasValidUserTokenUseCase hasValidUserTokenUseCase, ClearPointsUseCase clearPointsUseCase,
      HasOfflinePointsUseCase hasOfflinePointsUseCase) {
    return new SendPointsWorker(appContext, workerParams, ioDispatcher, sendPointsUseCase, updatePointsDataUseCase, hasValidUserTokenUseCase, clearPointsUseCase, hasOfflinePointsUseCase);
  }
}
