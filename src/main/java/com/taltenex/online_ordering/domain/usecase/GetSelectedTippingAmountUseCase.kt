/*
 * Streams whether the selected venue takes tips, together with the tip amount entered so far. The
 * venue id is read once when run is called. The stored tip amount and that venue's tipping flag
 * are then combined into one Response.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class GetSelectedTippingAmountUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val tippingRepository: TippingRepository
) : NonParamFlowUseCase<GetSelectedTippingAmountUseCase.Response>(ioDispatcher) {

    data class Response(
        val doesTipping: Boolean,
        val enteredTipAmount: Double
    )

    override suspend fun run(params: Unit): Flow<Response> {
        val venueId = onlineOrderingPreferencesRepository.getSelectedVenueId().first()
        /**
         * combine waits until both flows have emitted once. After that it emits whenever either
         * flow changes, pairing the new value with the other's latest. enteredTipAmount takes the
         * first component of the stored tip value.
         */
        return tippingRepository.getSelectedTippingAmount().combine(
            tippingRepository.doesOnlineOrderingTipping(venueId)
        ) { selectedTipAmount, doesTipping ->
            Response(
                doesTipping = doesTipping,
                enteredTipAmount = selectedTipAmount.first
            )
        }
    }

}
