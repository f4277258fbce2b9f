/*
 * Adds UpdateOnlineOrderingVenuesWorker_AssistedFactory to the String-keyed map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateOnlineOrderingVenuesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.taltenex.tasks.worker.UpdateOnlineOrderingVenuesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateOnlineOrderingVenuesWorker_AssistedFactory factory);
}
