/*
 * Declares tipping configuration, payment-intent creation and a stored tip selection.
 */
package com.taltenex.domain.repository

import com.taltenex.base.Result
import com.taltenex.domain.enum_.TippingType
import com.taltenex.domain.model.PaymentIntent
import com.taltenex.domain.model.Tipping
import kotlinx.coroutines.flow.Flow

interface TippingRepository {
    suspend fun update(): Result<Unit>
    suspend fun getTipping(venueId: Int, tippingType: TippingType): Flow<Tipping?>
    suspend fun getPaymentIntent(venueId: Int, amount: Double): Result<PaymentIntent>

    /**
     * Stores the amount together with whether it was custom-entered.
     */
    suspend fun updateSelectedTippingAmount(amount: Double, isCustomAmount: Boolean)
    /**
     * Emits the stored selection as a Pair of amount first and custom flag second.
     */
    fun getSelectedTippingAmount(): Flow<Pair<Double, Boolean>>
    fun doesOnlineOrderingTipping(venueId: Int): Flow<Boolean>
    fun doesStampTipping(venueId: Int): Flow<Boolean>
}
