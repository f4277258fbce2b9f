/*
 * Implements ReadMessageWorker's assisted factory by forwarding each create call to
 * ReadMessageWorker_Factory, which supplies the injected dependencies.
 */
package com.taltenex.tasks.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReadMessageWorker_AssistedFactory_Impl implements ReadMessageWorker_AssistedFactory {
  private final ReadMessageWorker_Factory delegateFactory;

  ReadMessageWorker_AssistedFactory_Impl(ReadMessageWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReadMessageWorker create(Context appContext, WorkerParameters params) {
    // Each call builds a new worker; this class only forwards arguments and keeps no other state.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<ReadMessageWorker_AssistedFactory> create(
      ReadMessageWorker_Factory delegateFactory) {
    // The returned Provider always hands back this one implementation.
    return InstanceFactory.create(new ReadMessageWorker_AssistedFactory_Impl(delegateFactory));
  }
}
