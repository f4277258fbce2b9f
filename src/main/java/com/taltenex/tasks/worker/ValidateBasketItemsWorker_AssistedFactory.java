/*
 * Declares the factory type that builds ValidateBasketItemsWorker from a Context and
 * WorkerParameters.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ValidateBasketItemsWorker_AssistedFactory extends WorkerAssistedFactory<ValidateBasketItemsWorker> {
}
