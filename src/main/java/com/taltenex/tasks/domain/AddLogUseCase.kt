/*
 * Use case that takes one Log as its parameter and passes it to LogRepository.addLog, returning
 * nothing; the IO dispatcher is handed to the UseCase base class.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.Log
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AddLogUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val logRepository: LogRepository
) : UseCase<Log, Unit>(ioDispatcher) {

    override suspend fun run(params: Log) {
        logRepository.addLog(params)
    }
}
