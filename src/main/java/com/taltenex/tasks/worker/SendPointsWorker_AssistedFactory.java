/*
 * Declares the assisted factory Hilt uses to build SendPointsWorker from runtime Context and
 * params.
 */
package com.taltenex.tasks.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendPointsWorker_AssistedFactory extends WorkerAssistedFactory<SendPointsWorker> {
}
