/*
 * Registers the ClearBasketZeroQuantityItemsWorker assisted factory in a map of worker factories
 * keyed by name.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClearBasketZeroQuantityItemsWorker_HiltModule {
  /**
   * The key is the worker's fully qualified class name; renaming or moving the worker class
   * without changing this string would break the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.taltenex.tasks.worker.ClearBasketZeroQuantityItemsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ClearBasketZeroQuantityItemsWorker_AssistedFactory factory);
}
