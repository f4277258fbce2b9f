/*
 * Declares the assisted factory Hilt uses to build ReadMessageWorker with runtime Context and
 * params.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReadMessageWorker_AssistedFactory extends WorkerAssistedFactory<ReadMessageWorker> {
}
