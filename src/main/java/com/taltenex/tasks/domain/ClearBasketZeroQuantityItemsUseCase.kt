/*
 * Parameterless use case, given the IO dispatcher, that delegates entirely to
 * OnlineOrderingRepository.clearBasketZeroQuantityItems; the Unit argument required by the run
 * signature is ignored.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ClearBasketZeroQuantityItemsUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : NonParamUseCase<Unit>(ioDispatcher) {

    override suspend fun run(params: Unit) {
        onlineOrderingRepository.clearBasketZeroQuantityItems()
    }
}
