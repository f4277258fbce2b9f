/*
 * Keeps checking whether the chosen delivery address can be used, emitting one of three Response
 * states. It watches the selected address id and, for each id, observes that address. Each time
 * the address emits, it takes a one-time snapshot of the selected venue, that venue's details and
 * the order type. It then reports whether the address is missing, out of delivery range, or valid.
 */
package com.taltenex.online_ordering.domain.usecase.basket

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.OrderType
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import com.taltenex.online_ordering.extension.isDeliveryAvailable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ValidateSelectedAddressUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : FlowUseCase<Unit, ValidateSelectedAddressUseCase.Response>(
    ioDispatcher
) {
    sealed interface Response {
        object NoAddressSelected : Response
        object SelectedAddressTooFar : Response
        object ValidAddress : Response
    }

    override suspend fun run(params: Unit): Flow<Response> {
        // transformLatest cancels the inner address flow whenever a new address id arrives, so
        // results always describe the latest selection.
        return onlineOrderingPreferenceRepository.getSelectedDeliveryAddressId()
            .transformLatest { addressId ->
                emitAll(
                    onlineOrderingAddressRepository.getAddress(addressId ?: 0).map { address ->
                        if (address == null) {
                            Response.NoAddressSelected
                        } else {
                            // firstOrNull reads only the current value, so later venue or
                            // order-type changes are not seen until the address flow emits again.
                            // A missing venue id or venue is also reported as NoAddressSelected.
                            val venueId =
                                onlineOrderingPreferenceRepository.getSelectedVenueId()
                                    .firstOrNull()
                                    ?: return@map Response.NoAddressSelected
                            val venue = onlineOrderingRepository.getOnlineOrderingVenue(venueId)
                                .firstOrNull() ?: return@map Response.NoAddressSelected
                            val orderType = onlineOrderingPreferenceRepository
                                .getSelectedOrderType().firstOrNull()
                            // The distance check runs only for DELIVERY. A null or other order
                            // type with a distant address still yields ValidAddress.
                            if (orderType == OrderType.DELIVERY &&
                                venue.isDeliveryAvailable(
                                        Location(address.latitude, address.longitude)
                                    ).not()
                            ) {
                                Response.SelectedAddressTooFar
                            } else {
                                Response.ValidAddress
                            }
                        }
                    }
                )
            }
    }
}
