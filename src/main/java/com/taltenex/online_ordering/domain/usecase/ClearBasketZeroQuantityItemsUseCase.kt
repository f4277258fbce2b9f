/*
 * Asks the repository to start its zero-quantity basket worker. The call does not suspend, so the
 * worker's completion is never awaited.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonSuspendUseCase

import javax.inject.Inject

class ClearBasketZeroQuantityItemsUseCase @Inject constructor(
    private val onlineOrderingRepository: OnlineOrderingRepository
) : NonSuspendUseCase<Unit>() {

    override fun run() {
        onlineOrderingRepository.startClearBasketZeroQuantityItemsWorker()
    }
}
