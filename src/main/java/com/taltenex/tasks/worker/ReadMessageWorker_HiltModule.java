/*
 * Adds ReadMessageWorker's assisted factory to the map of worker factories keyed by name.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReadMessageWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name for the name-based lookup to
   * find it.
   */
  @Binds
  @IntoMap
  @StringKey("com.taltenex.tasks.worker.ReadMessageWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ReadMessageWorker_AssistedFactory factory);
}
