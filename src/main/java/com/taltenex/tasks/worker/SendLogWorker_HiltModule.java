/*
 * Adds SendLogWorker's assisted factory to the name-keyed map of worker factories.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendLogWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name, or the lookup will not find this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.taltenex.tasks.worker.SendLogWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendLogWorker_AssistedFactory factory);
}
