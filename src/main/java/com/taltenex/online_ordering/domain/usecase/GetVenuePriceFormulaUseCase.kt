/*
 * Streams the stamp pricing values of the currently selected venue. The selected venue id from the
 * preferences repository picks a venue flow from the ordering repository. Each non-null venue is
 * then copied into a Response with its formulaValue and formulaStampNumber.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The IO dispatcher is passed to the NonParamFlowUseCase base as its coroutineDispatcher, and run
 * takes Unit, so callers supply no input.
 */
class GetVenuePriceFormulaUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<GetVenuePriceFormulaUseCase.Response>(
    coroutineDispatcher = ioDispatcher
) {
    @ExperimentalCoroutinesApi
    override suspend fun run(params: Unit): Flow<Response> {
        // filterNotNull drops null venues, so nothing is emitted until the selected venue is
        // found. A new venue id cancels the current venue flow.
        return onlineOrderingPreferencesRepository.getSelectedVenueId()
            .flatMapLatest { onlineOrderingRepository.getOnlineOrderingVenue(it) }
            .filterNotNull()
            .map {
                Response(
                    stampFormula = it.formulaValue,
                    stampFormulaValue = it.formulaStampNumber.toDouble()
                )
            }
    }

    /**
     * discountPrice defaults to 0.0, and run never sets it, so every Response built here carries
     * 0.0 there; only the two stamp fields hold venue data.
     */
    data class Response(
        val discountPrice: Double = 0.0,
        val stampFormula: Double,
        val stampFormulaValue: Double,
    )
}
