/*
 * Declares the assisted factory through which Hilt creates ClearBasketZeroQuantityItemsWorker from
 * runtime Context and WorkerParameters.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ClearBasketZeroQuantityItemsWorker_AssistedFactory extends WorkerAssistedFactory<ClearBasketZeroQuantityItemsWorker> {
}
