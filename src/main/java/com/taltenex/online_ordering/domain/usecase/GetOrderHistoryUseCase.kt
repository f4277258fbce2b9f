/*
 * Builds display rows for an order history list from the repository's stream of order results,
 * adding each order's venue name, logo and currency. Each emission from getOrders is mapped inside
 * its Result. For every order, the venue, its loyalty schemes and its currency are fetched one
 * after another. The injected dispatcher is passed to the base class.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import com.taltenex.ui_common.component.molecule.CurrencyType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetOrderHistoryUseCase @Inject constructor(
        @IoDispatcher val ioDispatcher: CoroutineDispatcher,
        private val onlineOrderingRepository: OnlineOrderingRepository,
        private val venueRepository: VenueRepository,
        private val loyaltySchemeRepository: LoyaltySchemeRepository
) : NonParamUseCase<Flow<Result<List<GetOrderHistoryUseCase.Response>>>>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<Result<List<Response>>> {
        // Each emission is remapped as a whole, so the lookups for every order run again whenever
        // the repository emits.
        return onlineOrderingRepository.getOrders().map { result ->
            result.suspendMap { orders ->
                orders.map { order ->
                    val venue = venueRepository.getVenue(order.venueId)
                    // Prefer the loyalty scheme logo, fall back to the venue's first image
                    val loyaltyLogo = venue?.let { getLoyaltySchemeLogo(it) }?.takeIf { it.isNotEmpty() }
                            ?: venue?.image?.firstOrNull()
                            ?: ""
                    // Only the first currency value is awaited. A missing venue leaves the symbol
                    // null, so "£" is used.
                    val venueCurrencySymbol = venue?.let {
                        onlineOrderingRepository.getVenueCurrency(it.id).first()
                    }
                    // The arguments are positional and must follow Response's field order. For
                    // example, orderUtimestamp fills deliveryTime.
                    Response(
                            CurrencyType.fromSymbol(venueCurrencySymbol ?: "£"),
                            order.orderId,
                            loyaltyLogo,
                            venue?.name ?: "",
                            order.orderType,
                            order.total,
                            order.orderUtimestamp
                    )
                }
            }
        }
    }

    /**
     * Scheme ids with no scheme are dropped and the first scheme found supplies the logo. No
     * scheme gives "", which run treats as missing.
     */
    private suspend fun getLoyaltySchemeLogo(venue: Venue): String {
        val loyaltyScheme = venue.loyaltySchemeIDs.mapNotNull {
            loyaltySchemeRepository.getScheme(it)
        }
        return loyaltyScheme.firstOrNull()?.logo ?: ""
    }

    data class Response(
            val currencySymbol: CurrencyType,
            val orderId: Int,
            val loyaltyLogo: String,
            val name: String,
            val orderType: Int,
            val price: Double,
            val deliveryTime: String,
    )
}
