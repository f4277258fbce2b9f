/*
 * Records the delivery address chosen by an int id, together with the coordinates the location
 * observer reports for that same id.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.domain.utils.LocationObserver

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class UpdateSelectedAddressUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository,
    private val locationObserver: LocationObserver
) : UseCase<Int, Unit>(ioDispatcher) {

    override suspend fun run(params: Int) {
        // Takes only the first value the flow emits and then stops collecting. If that value is
        // null, both coordinates passed on are null.
        val location = locationObserver.invoke(params).first()
        onlineOrderingPreferenceRepository.updateSelectedDeliveryAddress(
            params,
            location?.latitude,
            location?.longitude
        )
        Result.Success(Unit)
    }
}
