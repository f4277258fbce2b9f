/*
 * Reads the stored device location through LocalRepository, on the injected IO dispatcher, and
 * takes no real parameter.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The last device location that was stored (LocationService stores it).
 */
class GetDeviceLocationUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository
) : UseCase<Unit, Location>(ioDispatcher) {

    /**
     * Returns the repository's value as is; nothing here asks for a fresh location.
     */
    override suspend fun run(params: Unit): Location = localRepository.getDeviceLocation()
}
