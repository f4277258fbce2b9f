/*
 * Saves a device Location through LocalRepository as a use case that takes a Location and returns
 * Unit, passing the injected IO dispatcher up to the UseCase base class.
 */
package com.taltenex.embargo.services.use_cases

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateDeviceLocationUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository
) : UseCase<Location, Unit>(ioDispatcher) {

    override suspend fun run(params: Location) {
        localRepository.setDeviceLocation(params)
    }
}
