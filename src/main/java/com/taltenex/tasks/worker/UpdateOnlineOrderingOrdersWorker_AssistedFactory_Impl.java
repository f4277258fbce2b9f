/*
 * Implements the orders worker's factory interface by forwarding each create call to an
 * UpdateOnlineOrderingOrdersWorker_Factory, which resolves the dispatcher and use case.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateOnlineOrderingOrdersWorker_AssistedFactory_Impl implements UpdateOnlineOrderingOrdersWorker_AssistedFactory {
  private final UpdateOnlineOrderingOrdersWorker_Factory delegateFactory;

  UpdateOnlineOrderingOrdersWorker_AssistedFactory_Impl(
      UpdateOnlineOrderingOrdersWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateOnlineOrderingOrdersWorker create(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Uses InstanceFactory to wrap one new implementation in a Provider, so each get on that
   * Provider returns the same object.
   */
  public static Provider<UpdateOnlineOrderingOrdersWorker_AssistedFactory> create(
      UpdateOnlineOrderingOrdersWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateOnlineOrderingOrdersWorker_AssistedFactory_Impl(delegateFactory));
  }
}
