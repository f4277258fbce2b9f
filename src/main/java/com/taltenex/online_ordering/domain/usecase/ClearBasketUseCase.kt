/*
 * Empties the basket and writes 0 as the selected reward id. The IO dispatcher is passed to the
 * NonParamUseCase base, which runs this code.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.CoroutineDispatcher

class ClearBasketUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
) : NonParamUseCase<Unit>(ioDispatcher) {

    override suspend fun run(params: Unit) {
        // The reward id is written first, so it is already changed even if clearing the basket
        // items then fails.
        onlineOrderingPreferencesRepository.updateSelectedRewardId(0)
        onlineOrderingRepository.clearBasketItems()
    }
}
