/*
 * Implements SendLogWorker's assisted factory by delegating to SendLogWorker_Factory, which adds
 * the injected dispatcher and logging use case.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendLogWorker_AssistedFactory_Impl implements SendLogWorker_AssistedFactory {
  private final SendLogWorker_Factory delegateFactory;

  SendLogWorker_AssistedFactory_Impl(SendLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendLogWorker create(Context appContext, WorkerParameters params) {
    // Forwards the arguments unchanged; each call yields a new worker.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SendLogWorker_AssistedFactory> create(SendLogWorker_Factory delegateFactory) {
    // Wraps one implementation in a Provider that returns it on every request.
    return InstanceFactory.create(new SendLogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
