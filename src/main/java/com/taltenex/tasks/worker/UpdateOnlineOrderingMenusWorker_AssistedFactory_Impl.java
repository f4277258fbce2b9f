/*
 * Implements the menus worker's factory interface by passing each create call to an
 * UpdateOnlineOrderingMenusWorker_Factory, which supplies the worker's remaining dependencies.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateOnlineOrderingMenusWorker_AssistedFactory_Impl implements UpdateOnlineOrderingMenusWorker_AssistedFactory {
  private final UpdateOnlineOrderingMenusWorker_Factory delegateFactory;

  UpdateOnlineOrderingMenusWorker_AssistedFactory_Impl(
      UpdateOnlineOrderingMenusWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateOnlineOrderingMenusWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one new implementation in a Provider through InstanceFactory, so every get on that
   * Provider returns that same instance.
   */
  public static Provider<UpdateOnlineOrderingMenusWorker_AssistedFactory> create(
      UpdateOnlineOrderingMenusWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateOnlineOrderingMenusWorker_AssistedFactory_Impl(delegateFactory));
  }
}
