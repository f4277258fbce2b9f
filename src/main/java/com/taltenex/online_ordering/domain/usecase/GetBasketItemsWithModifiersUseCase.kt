/*
 * Streams a priced basket summary for the selected venue. Each new venue id starts a combination
 * of the venue's price formula, its maximum stamp count and the basket items. Every change in any
 * of those three yields a fresh Response computed by InvoiceCalculator, with service and delivery
 * charges fixed at zero.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import timber.log.Timber

class GetBasketItemsWithModifiersUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val invoiceCalculator: InvoiceCalculator,
    private val getVenuePriceFormulaUseCase: GetVenuePriceFormulaUseCase,
    private val getBasketItemsUseCase: GetBasketItemsUseCase,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
) : NonParamUseCase<Flow<GetBasketItemsWithModifiersUseCase.Response>>(ioDispatcher) {

    /**
     * basketQuantityCount is the number of list entries, and discountPrice is copied from the
     * venue formula rather than taken from the invoice.
     */
    data class Response(
        val basketQuantityCount: Int,
        val totalPrice: Double,
        val servicePrice: Double,
        val deliveryPrice: Double,
        val subTotalPrice: Double,
        val discountPrice: Double,
        val earnedStampsCount: Int,
        val basketItems: List<GetBasketItemsUseCase.BasketItem>,
        val remainingAmountToNextStamp: Double,
    )

    /**
     * combine emits nothing until each of its three flows has produced a first value, so
     * collectors see no Response before all three are available.
     */
    override suspend fun run(params: Unit): Flow<Response> {
        Timber.d("Running: ${javaClass.name}")
        /**
         * flatMapLatest cancels the current venue's combined flow when a new id arrives, so a
         * later venue change takes effect as soon as it is emitted.
         */
        return onlineOrderingPreferencesRepository.getSelectedVenueId()
            .distinctUntilChanged()
            .flatMapLatest { selectedVenueId ->
                combine(
                    getVenuePriceFormulaUseCase().distinctUntilChanged(),
                    onlineOrderingRepository.getOnlineOrderingMaxStamps(selectedVenueId)
                        .distinctUntilChanged(),
                    getBasketItemsUseCase().distinctUntilChanged(),
                    transform = { venuePriceFormula, maxStamps, basketItems ->
                        // Service and delivery prices are not applied here
                        val invoice = invoiceCalculator.calculate(
                            0.0,
                            0.0,
                            discountPrice = venuePriceFormula.discountPrice,
                            stampFormula = venuePriceFormula.stampFormula,
                            stampFormulaValue = venuePriceFormula.stampFormulaValue,
                            maxStamps = maxStamps ?: 0,
                            prices = basketItems.map { item -> item.price },
                        )
                        Response(
                            totalPrice = invoice.totalPrice,
                            subTotalPrice = invoice.subTotalPrice,
                            servicePrice = 0.0,
                            deliveryPrice = 0.0,
                            discountPrice = venuePriceFormula.discountPrice,
                            basketQuantityCount = basketItems.size,
                            earnedStampsCount = invoice.earnedStampsCount,
                            basketItems = basketItems,
                            remainingAmountToNextStamp = invoice.remainingAmountToNextStamp,
                        )
                    })
            }
    }
}
