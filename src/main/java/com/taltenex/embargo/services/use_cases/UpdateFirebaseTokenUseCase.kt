/*
 * Saves a Firebase token string through LocalRepository as a use case that returns Unit, passing
 * the injected IO dispatcher up to the UseCase base class.
 */
package com.taltenex.embargo.services.use_cases

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateFirebaseTokenUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository
) : UseCase<String, Unit>(ioDispatcher) {

    override suspend fun run(params: String) {
        localRepository.setFirebaseToken(params)
    }
}
