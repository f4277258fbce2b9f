/*
 * Changes the quantity of one basket line, identified by item id together with its modifier ids.
 * It either removes the line or sets its new quantity, and then reports Success.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateBasketItemUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<UpdateBasketItemUseCase.Params, Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Params): Result<Unit> {
        // Only an exact zero removes the line. Any other value, negative included, goes unchanged
        // to updateBasketItemQuantity. Both branches return Success, because any repository
        // failure is not caught here.
        return if (params.quantity == 0) {
            onlineOrderingRepository.removeBasketItem(params.itemId, params.modifierIds)
            Result.Success(Unit)
        } else {
            onlineOrderingRepository.updateBasketItemQuantity(params.itemId, params.modifierIds, params.quantity)
            Result.Success(Unit)
        }
    }

    /**
     * The same item with a different modifier list counts as a different basket line.
     */
    data class Params(
        val itemId: Int,
        val modifierIds: List<Int>,
        val quantity: Int
    )
}
