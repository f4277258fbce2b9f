/*
 * Implements the worker's assisted factory by delegating to
 * ClearBasketZeroQuantityItemsWorker_Factory. The runtime Context and WorkerParameters come in
 * through create, and the delegate adds the injected dispatcher and use case.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearBasketZeroQuantityItemsWorker_AssistedFactory_Impl implements ClearBasketZeroQuantityItemsWorker_AssistedFactory {
  private final ClearBasketZeroQuantityItemsWorker_Factory delegateFactory;

  ClearBasketZeroQuantityItemsWorker_AssistedFactory_Impl(
      ClearBasketZeroQuantityItemsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearBasketZeroQuantityItemsWorker create(Context appContext, WorkerParameters params) {
    // Passes the arguments straight through; the delegate resolves the injected dependencies anew
    // for each worker.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<ClearBasketZeroQuantityItemsWorker_AssistedFactory> create(
      ClearBasketZeroQuantityItemsWorker_Factory delegateFactory) {
    // Wraps one implementation in a Provider that returns that same object on every get call.
    return InstanceFactory.create(new ClearBasketZeroQuantityItemsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
