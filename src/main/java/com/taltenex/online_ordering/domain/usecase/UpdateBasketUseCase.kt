/*
 * Adds a menu item with its chosen modifiers to the basket, or merges it into a line that already
 * matches. It loads the basket lines for that menu item and looks for one with the same modifier
 * ids. If none matches, it inserts a new line. Otherwise it adds the new quantity to the stored
 * one. In both cases it returns the basket id and the quantity that line now holds.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateBasketUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<OnlineOrderingBasketSaveItem, Result<UpdateBasketUseCase.BasketIdWithQuantity>>(ioDispatcher) {

    override suspend fun run(params: OnlineOrderingBasketSaveItem): Result<BasketIdWithQuantity> {
        val basketItemsWithModifiers =
            onlineOrderingRepository.getBasketItemWithModifiers(params.menuItemId)
        // find takes the first match, so any later duplicate lines are left untouched.
        val sameBasketItem =
            basketItemsWithModifiers.find { areBasketItemsTheSame(it, params) }

        return if (sameBasketItem == null) {
            // The new line's id comes from the repository's insert.
            val newId = onlineOrderingRepository.addBasketItem(params)
            Result.Success(BasketIdWithQuantity(newId, params.quantity))
        } else {
            val newId = sameBasketItem.basketId
            // Example: a line holding 2 plus 3 more is stored as 5, and the same sum is returned.
            onlineOrderingRepository.updateBasketItemQuantity(newId, params.quantity + sameBasketItem.quantity)
            Result.Success(BasketIdWithQuantity(newId, params.quantity + sameBasketItem.quantity))
        }
    }

    private fun areBasketItemsTheSame(
        item1: OnlineOrderingBasketItem,
        item2: OnlineOrderingBasketSaveItem
    ): Boolean {
        // List equality depends on order, so modifiers [1, 2] do not match a selection of [2, 1],
        // and that case creates a separate line.
        val modifiers1 = item1.modifiers.map { it.id }
        return item1.menuItemId == item2.menuItemId &&
                modifiers1 == item2.selectedModifiers
    }

    data class BasketIdWithQuantity(
        val basketId: Int,
        val quantity: Int
    )
}
