/*
 * Saves the chosen language through SettingsRepository, passing the String parameter straight
 * through and returning only Unit rather than a Result.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.SettingsRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetLanguageUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val settingsRepository: SettingsRepository
) : UseCase<String, Unit>(ioDispatcher) {

    override suspend fun run(params: String) {
        // No check of the language string happens in this class.
        settingsRepository.setLanguage(params)
    }
}
