/*
 * Implements the venues worker's factory interface by passing each create call to an
 * UpdateOnlineOrderingVenuesWorker_Factory, which supplies the dispatcher and use case.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateOnlineOrderingVenuesWorker_AssistedFactory_Impl implements UpdateOnlineOrderingVenuesWorker_AssistedFactory {
  private final UpdateOnlineOrderingVenuesWorker_Factory delegateFactory;

  UpdateOnlineOrderingVenuesWorker_AssistedFactory_Impl(
      UpdateOnlineOrderingVenuesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateOnlineOrderingVenuesWorker create(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps a single new implementation in a Provider through InstanceFactory, so repeated get calls
   * return that one instance.
   */
  public static Provider<UpdateOnlineOrderingVenuesWorker_AssistedFactory> create(
      UpdateOnlineOrderingVenuesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateOnlineOrderingVenuesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
