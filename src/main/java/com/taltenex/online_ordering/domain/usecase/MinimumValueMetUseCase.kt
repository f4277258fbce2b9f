/*
 * Checks whether the basket total reaches the selected venue's minimum order value for the
 * selected order type, and emits a new result whenever these inputs change. The selected venue id
 * leads to the basket, then to that venue, then to the order type. Each step uses flatMapConcat,
 * so an inner flow must complete before the next outer value is handled.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import com.taltenex.ui_common.component.molecule.CurrencyType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class MinimumValueMetUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val getBasketItemsWithModifiersUseCase: GetBasketItemsWithModifiersUseCase,
    private val getVenueCurrencyUseCase: GetVenueCurrencyUseCase
) : FlowUseCase<Unit, MinimumValueMetUseCase.Response>(ioDispatcher) {
    /**
     * totalAmount holds the basket's totalPrice, and minimumRequired is 0.0 when no minimum
     * applies.
     */
    data class Response(
        val requirementsMet: Boolean,
        val totalAmount: Double,
        val minimumRequired: Double,
        val currency: CurrencyType,
    )

    override suspend fun run(params: Unit): Flow<Response> =
        onlineOrderingPreferencesRepository.getSelectedVenueId().flatMapConcat { venueId ->
            getBasketItemsWithModifiersUseCase().flatMapConcat { basketItems ->
                onlineOrderingRepository.getOnlineOrderingVenue(venueId).flatMapConcat { venue ->
                    onlineOrderingPreferencesRepository.getSelectedOrderType().map {
                        // A missing venue or minimum counts as no minimum
                        val minimumRequired = when (it) {
                            OrderType.DELIVERY -> venue?.minOrderDelivery
                            OrderType.PICKUP -> venue?.minOrderPickup
                        }.let {
                            // For example, a DELIVERY order at a venue whose minOrderDelivery is
                            // 15 gives 15.0, while a null minimum gives 0.0, which any
                            // non-negative total meets.
                            minimumRequired ->  minimumRequired?.toDouble() ?: 0.0
                        }
                        // The comparison includes the boundary: with a minimum of 15.0, a total of
                        // 15.0 meets it and 14.99 does not. The currency is read with first() on
                        // each emission, so a change of currency alone does not trigger a new
                        // Response.
                        Response(
                            minimumRequired <= basketItems.totalPrice,
                            basketItems.totalPrice,
                            minimumRequired,
                            currency = getVenueCurrencyUseCase(Unit).first()
                        )
                    }

                }
            }
        }
}
