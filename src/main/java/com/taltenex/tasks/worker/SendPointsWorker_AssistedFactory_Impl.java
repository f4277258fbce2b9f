/*
 * Implements SendPointsWorker's assisted factory by passing each create call to a held
 * SendPointsWorker_Factory, which supplies the worker's injected dependencies.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendPointsWorker_AssistedFactory_Impl implements SendPointsWorker_AssistedFactory {
  private final SendPointsWorker_Factory delegateFactory;

  SendPointsWorker_AssistedFactory_Impl(SendPointsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendPointsWorker create(Context appContext, WorkerParameters params) {
    // Each call returns a new worker built from the given context and params.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SendPointsWorker_AssistedFactory> create(
      SendPointsWorker_Factory delegateFactory) {
    // The Provider returned here always gives back this single implementation.
    return InstanceFactory.create(new SendPointsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
