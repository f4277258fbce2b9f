/*
 * Streams the currency code of whichever venue is currently selected and re-resolves it each time
 * the selected venue id changes. Each currency value from the repository is mapped to a code
 * before it reaches collectors.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetVenueCurrencyCodeUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamUseCase<Flow<String>>(ioDispatcher) {

    /**
     * No lookup runs until the returned flow is collected, because flatMapLatest and map are lazy
     * operators.
     */
    override suspend fun run(params: Unit): Flow<String> {
        // flatMapLatest cancels the previous venue's currency flow when the next id is selected.
        return onlineOrderingPreferencesRepository.getSelectedVenueId().flatMapLatest {
            onlineOrderingRepository.getVenueCurrency(it)
        }.map {
            // Only the two listed symbols map to their own codes, and any other value, including
            // an unknown symbol, becomes EUR.
            when(it){
                "z\u0142" -> "PLN"
                "\u00a3" -> "GBP"
                else -> "EUR"
            }
        }
    }
}
