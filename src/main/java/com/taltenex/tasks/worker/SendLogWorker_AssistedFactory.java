/*
 * Declares the assisted factory Hilt uses to create SendLogWorker from runtime Context and params.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendLogWorker_AssistedFactory extends WorkerAssistedFactory<SendLogWorker> {
}
