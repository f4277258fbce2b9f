/*
 * Builds a live receipt stream for one online order. It picks an order flow, reads the current
 * user's name once, and then, for each order emission, switches to the venue's online-ordering
 * flow and its currency flow. Each currency emission is combined with a venue lookup and an ETA
 * string into a Response. Because it uses flatMapLatest, a newer order or venue emission replaces
 * the inner flows built for the previous one.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOrNull
import com.taltenex.domain.model.Venue
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.online_ordering.domain.util.EstimatedTimeDeliveryGenerator
import com.taltenex.ui_common.component.molecule.CurrencyType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Takes an order id and returns a flow whose items are null whenever the order flow emits null.
 */
class GetReceiptUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val venueRepository: VenueRepository,
    private val userRepository: UserRepository,
    private val estimatedTimeDeliveryGenerator: EstimatedTimeDeliveryGenerator
) : UseCase<Int, Flow<GetReceiptUseCase.Response?>>(ioDispatcher) {
    override suspend fun run(params: Int): Flow<Response?> {
        Timber.d("Getting order: $params")

        // -1 selects the latest pending or completed order instead of a specific order id.
        val orderFlow =
            if (params == -1) onlineOrderingRepository.getLatestPendingOrCompletedOrder() else onlineOrderingRepository.getOrder(
                params
            )
        // The user is read only once per run call, so a later name change does not reach the
        // receipt; with no user the name is empty.
        val user = userRepository.getUser().dataOrNull()
        val customerName = user?.name ?: ""

        return orderFlow.flatMapLatest { order ->
            Timber.d("Getting receipt order $order")
            // A null order still subscribes to the venue and currency flows for venue id 0, but
            // the let below turns each emission into a null Response.
            onlineOrderingRepository.getOnlineOrderingVenue(order?.venueId ?: 0)
                .flatMapLatest { onlineOrderingVenue ->
                    onlineOrderingRepository.getVenueCurrency(order?.venueId ?: 0).map { symbol ->
                        order?.let {
                            val venue = venueRepository.getVenue(it.venueId)
                            // Replaces the order's userName with the current user's name, which is
                            // an empty string when no user was found.
                            val orderWithCustomerName = it.copy(userName = customerName)

                            // A null currency symbol falls back to "£". showNewOrder is true for
                            // any non-zero stampCount, so 3 gives true and 0 gives false.
                            Response(
                                venue = venue,
                                onlineOrderingVenue = onlineOrderingVenue,
                                estimateTime = estimatedTimeDeliveryGenerator.invoke(it.appShowingEta),
                                currency = CurrencyType.fromSymbol(symbol ?: "£"),
                                order = orderWithCustomerName,
                                driverInstruction = it.driverInstruction,
                                showNewOrder = order.stampCount != 0
                            )
                        }
                    }
                }
        }
    }

    data class Response(
        val venue: Venue?,
        val onlineOrderingVenue: OnlineOrderingVenues?,
        val estimateTime: String,
        val order: OnlineOrderingUserOrder,
        val currency: CurrencyType,
        val driverInstruction: String,
        val showNewOrder: Boolean,
    )
}
