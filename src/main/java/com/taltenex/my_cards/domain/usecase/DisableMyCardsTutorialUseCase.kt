/*
 * Turns off the my-cards tutorial flag in local storage as a parameterless use case that runs on
 * the injected IO dispatcher.
 */
package com.taltenex.my_cards.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DisableMyCardsTutorialUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository
) : NonParamUseCase<Unit>(ioDispatcher) {

    override suspend fun run(params: Unit) {
        // Only ever writes false, and nothing here turns the flag back on.
        localRepository.setShouldShowTutorial(false)
    }
}
