/*
 * Streams the currency of the currently selected venue as a CurrencyType. The preferences
 * repository supplies the selected venue id, which picks a currency flow from the ordering
 * repository, and each emitted currency is turned into a CurrencyType with
 * CurrencyType.fromSymbol.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import com.taltenex.ui_common.component.molecule.CurrencyType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The injected IO dispatcher is handed to the NonParamFlowUseCase base as its coroutineDispatcher,
 * and run takes Unit, so callers supply no input.
 */
class GetVenueCurrencyUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<CurrencyType>(
    coroutineDispatcher = ioDispatcher
) {
    /**
     * A null currency from the repository falls back to the "£" symbol before conversion, so a
     * venue without a currency still yields a CurrencyType emission instead of a null.
     */
    @ExperimentalCoroutinesApi
    override suspend fun run(params: Unit): Flow<CurrencyType> {
        // Each selected venue id becomes its currency flow. flatMapLatest cancels the previous
        // venue's currency flow, so a new venue selection takes effect at once.
        return onlineOrderingPreferencesRepository.getSelectedVenueId()
            .flatMapLatest { onlineOrderingRepository.getVenueCurrency(it) }
            .map { CurrencyType.fromSymbol(it ?: "£") }
    }
}
