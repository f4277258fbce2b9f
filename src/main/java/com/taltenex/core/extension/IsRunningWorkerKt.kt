/*
 * Reports whether any work under a unique-work name is enqueued or running.
 */
package com.taltenex.core.extension

import androidx.work.WorkInfo
import androidx.work.WorkManager

fun WorkManager.isRunningWorker(tag: String): Boolean {
    // get() blocks the calling thread until WorkManager returns the list.
    val workInfos: List<WorkInfo>? = getWorkInfosForUniqueWork(tag).get()
    var isRunning = false
    workInfos?.let {
        for (workInfo in workInfos) {
            // Succeeded, failed, blocked or cancelled work does not count.
            if (workInfo.state == WorkInfo.State.ENQUEUED || workInfo.state == WorkInfo.State.RUNNING) {
                isRunning = true
                break
            }
        }
    }
    return isRunning
}
