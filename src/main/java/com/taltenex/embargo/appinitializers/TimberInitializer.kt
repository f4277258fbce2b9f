/*
 * Plants two Timber trees: the debug tree, and one that also stores each logged message as a Log
 * record through the add-log use case, tagged for the log-sending worker.
 */
package com.taltenex.embargo.appinitializers

import android.app.Application
import com.taltenex.base.app.AppInitializer
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.Log
import com.taltenex.tasks.domain.AddLogUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TimberInitializer @Inject constructor(private val addLogUseCase: AddLogUseCase,
@IoDispatcher private val coroutineDispatcher: CoroutineDispatcher) : AppInitializer {

    override fun init(application: Application) {
        Timber.plant(Timber.DebugTree())
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                super.log(priority, tag, message, t)
                // Each log call starts its own coroutine on the IO dispatcher in GlobalScope, so
                // storing does not block the logging thread; only the tag and message are kept,
                // not the priority or throwable.
                GlobalScope.launch(coroutineDispatcher) {
                    addLogUseCase(Log(tag = tag, body = message, workerRequestTag = "SendLogWorker"))
                }
            }
        })
    }
}
