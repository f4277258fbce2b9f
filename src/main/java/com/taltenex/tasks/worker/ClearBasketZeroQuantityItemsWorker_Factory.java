/*
 * Builds ClearBasketZeroQuantityItemsWorker objects from two kinds of input. The Context and
 * WorkerParameters arrive at run time, while the IO dispatcher and the
 * ClearBasketZeroQuantityItemsUseCase come from providers. It does not implement Dagger's Factory
 * interface, because get needs the two runtime arguments. The assisted factory implementation
 * holds one of these factories and calls get with the values WorkManager supplies.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taltenex.tasks.domain.ClearBasketZeroQuantityItemsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearBasketZeroQuantityItemsWorker_Factory {
  /**
   * Stored as a provider instead of a dispatcher, so the value is looked up each time a worker is
   * built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ClearBasketZeroQuantityItemsUseCase> clearBasketZeroQuantityItemsUseCaseProvider;

  public ClearBasketZeroQuantityItemsWorker_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClearBasketZeroQuantityItemsUseCase> clearBasketZeroQuantityItemsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.clearBasketZeroQuantityItemsUseCaseProvider = clearBasketZeroQuantityItemsUseCaseProvider;
  }

  /**
   * Called once per worker run. Both providers are queried on each call, and a new worker is
   * returned even when the same params object is passed twice.
   */
  public ClearBasketZeroQuantityItemsWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, ioDispatcherProvider.get(), clearBasketZeroQuantityItemsUseCaseProvider.get());
  }

  public static ClearBasketZeroQuantityItemsWorker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClearBasketZeroQuantityItemsUseCase> clearBasketZeroQuantityItemsUseCaseProvider) {
    return new ClearBasketZeroQuantityItemsWorker_Factory(ioDispatcherProvider, clearBasketZeroQuantityItemsUseCaseProvider);
  }

  /**
   * The argument order puts Context and params first, then the injected values, matching the
   * worker constructor. The factory, create, and the assisted path all depend on this order.
   */
  public static ClearBasketZeroQuantityItemsWorker newInstance(Context context,
      WorkerParameters params, CoroutineDispatcher ioDispatcher,
      ClearBasketZeroQuantityItemsUseCase clearBasketZeroQuantityItemsUseCase) {
    return new ClearBasketZeroQuantityItemsWorker(context, params, ioDispatcher, clearBasketZeroQuantityItemsUseCase);
  }
}
