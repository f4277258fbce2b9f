/*
 * Registers UpdateOnlineOrderingOrdersWorker_AssistedFactory in the String-keyed map of worker
 * factories, under the worker's fully qualified class name.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateOnlineOrderingOrdersWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.taltenex.tasks.worker.UpdateOnlineOrderingOrdersWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateOnlineOrderingOrdersWorker_AssistedFactory factory);
}
