/*
 * Builds ValidateBasketItemsWorker instances from a per-call Context and WorkerParameters, plus a
 * CoroutineDispatcher and a ValidateBasketItemsUseCase taken from Providers. get resolves both
 * Providers and passes all four values to newInstance, which calls the worker constructor.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.tasks.domain.ValidateBasketItemsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateBasketItemsWorker_Factory {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ValidateBasketItemsUseCase> validateBasketItemsUseCaseProvider;

  public ValidateBasketItemsWorker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ValidateBasketItemsUseCase> validateBasketItemsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.validateBasketItemsUseCaseProvider = validateBasketItemsUseCaseProvider;
  }

  /**
   * Both Providers are read again for each worker. If either throws, no worker is created.
   */
  public ValidateBasketItemsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, ioDispatcherProvider.get(), validateBasketItemsUseCaseProvider.get());
  }

  public static ValidateBasketItemsWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ValidateBasketItemsUseCase> validateBasketItemsUseCaseProvider) {
    return new ValidateBasketItemsWorker_Factory(ioDispatcherProvider, validateBasketItemsUseCaseProvider);
  }

  /**
   * Creates the worker from resolved values, in the worker constructor's parameter order.
   */
  public static ValidateBasketItemsWorker newInstance(Context appContext,
      WorkerParameters workerParams, CoroutineDispatcher ioDispatcher,
      ValidateBasketItemsUseCase validateBasketItemsUseCase) {
    return new ValidateBasketItemsWorker(appContext, workerParams, ioDispatcher, validateBasketItemsUseCase);
  }
}
