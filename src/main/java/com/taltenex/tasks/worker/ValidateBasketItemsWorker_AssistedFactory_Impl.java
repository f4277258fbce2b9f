/*
 * Implements the basket-validation worker's factory interface by forwarding each create call to a
 * ValidateBasketItemsWorker_Factory.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ValidateBasketItemsWorker_AssistedFactory_Impl implements ValidateBasketItemsWorker_AssistedFactory {
  private final ValidateBasketItemsWorker_Factory delegateFactory;

  ValidateBasketItemsWorker_AssistedFactory_Impl(ValidateBasketItemsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValidateBasketItemsWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one new implementation in a Provider through InstanceFactory, so every get returns that
   * instance.
   */
  public static Provider<ValidateBasketItemsWorker_AssistedFactory> create(
      ValidateBasketItemsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ValidateBasketItemsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
