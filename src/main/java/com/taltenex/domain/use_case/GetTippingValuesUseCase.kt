package com.taltenex.domain.use_case

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.enum_.TippingType
import com.taltenex.domain.model.Tipping
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetTippingValuesUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val tippingRepository: TippingRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
) : UseCase<GetTippingValuesUseCase.Params, Flow<GetTippingValuesUseCase.Response>>(ioDispatcher) {

    data class Params(val venueId: Int, val tippingKind: TippingType)
    data class Response(val tipping: Tipping, val currencyType: String)

    /**
     * Emits one Response for each Tipping that the repository emits for this venue and kind;
     * none until a Tipping is stored.
     */
    override suspend fun run(params: Params): Flow<Response> =
        tippingRepository.getTipping(params.venueId, params.tippingKind).filterNotNull().map {
            /**
             * Only the first stored currency value is read, once per tipping emission, so a
             * currency change alone never emits a new Response. If that flow completes without one,
             * first() throws NoSuchElementException.
             */
            Response(it, onlineOrderingRepository.getVenueCurrency(params.venueId).filterNotNull().first())
        }
}
