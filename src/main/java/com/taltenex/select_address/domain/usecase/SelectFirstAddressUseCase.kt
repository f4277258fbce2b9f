/*
 * Makes sure the saved selected delivery address points at an address that exists. It reads the
 * selected id once and looks that address up. If no row is found, it selects the first stored
 * address, and it reports success either way.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.UpdateSelectedAddressUseCase
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class SelectFirstAddressUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository,
    private val updateSelectedAddressUseCase: UpdateSelectedAddressUseCase
) : NonParamUseCase<Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: Unit): Result<Unit> =
        onlineOrderingPreferenceRepository.getSelectedDeliveryAddressId()
            .map {
                // A null selected id becomes -1 before the lookup, and firstOrNull takes only the
                // first emission of the address flow.
                val address = onlineOrderingAddressRepository.getAddress(it ?: -1).firstOrNull()
                // incase selected address not found in database. select first available in db
                if (address == null) {
                    // With no emitted list or an empty one, nothing is selected and the stored
                    // preference is left untouched.
                    onlineOrderingAddressRepository.getAddresses().firstOrNull()
                        ?.firstOrNull()?.let { firstAvailableAddress ->
                            updateSelectedAddressUseCase(firstAvailableAddress.id)
                        }
                }
            }.map {
                // Success is emitted whichever branch ran, and first() stops after one preference
                // value, so later changes to the id are not followed.
                Result.Success(Unit)
            }
            .first()
}
