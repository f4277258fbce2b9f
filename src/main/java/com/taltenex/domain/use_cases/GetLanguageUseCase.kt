/*
 * Turns the settings repository's language flow into a flow of Results and hands it to FlowUseCase
 * with the IO dispatcher.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.SettingsRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored language code; null until the user picks one.
 */
class GetLanguageUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val settingsRepository: SettingsRepository
) : FlowUseCase<Unit, Result<String?>>(ioDispatcher) {

    /**
     * Each value, null included, is wrapped as Success, so this mapping never produces Fail or
     * Loading.
     */
    override suspend fun run(params: Unit): Flow<Result<String?>> =
        settingsRepository.getLanguage().map { Result.Success(it) }
}
