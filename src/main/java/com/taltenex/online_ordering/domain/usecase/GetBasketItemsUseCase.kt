/*
 * Builds a live list of basket entries, each with its computed line total. The selected menu id
 * flow is switched to that menu's items. Their ids are then switched to the basket entries with
 * modifiers. Every entry in each emitted list is mapped to a BasketItem.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.mapList
import com.taltenex.domain.model.online_ordering.OnlineOrderingModifierItem
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class GetBasketItemsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<List<GetBasketItemsUseCase.BasketItem>>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<List<BasketItem>> {
        // flatMapLatest cancels the previous inner flow when a new menu id or item list arrives,
        // so the latest upstream value is always picked up.
        return onlineOrderingPreferencesRepository.getSelectedMenuId()
            .flatMapLatest { menuId ->
                onlineOrderingRepository.getMenuItems(menuId)
            }
            .flatMapLatest { menuItems ->
                onlineOrderingRepository.getBasketItemsWithModifiers(menuItems.map { it.id })
            }
            .mapList { mapToBasketItem(it) }
    }

    /**
     * The price produced is a line total, not a unit price. Entries with modifiers go through
     * calculateModifierQuantityPrice. Otherwise, for example, a price of 4.5 with quantity 2 gives
     * 9.0.
     */
    private fun mapToBasketItem(basketItem: OnlineOrderingBasketItem): BasketItem {
        val itemPrice = if (basketItem.modifiers.isNotEmpty()) {
            calculateModifierQuantityPrice(basketItem)
        } else {
            basketItem.menuItemPrice * basketItem.quantity
        }

        // Arguments are positional and must follow the constructor order: name, basketId, menuId,
        // quantity, price, modifiers.
        return BasketItem(
            basketItem.menuItemName,
            basketItem.basketId,
            basketItem.menuId,
            basketItem.quantity,
            itemPrice,
            basketItem.modifiers
        )
    }

    /**
     * Modifiers are charged per unit. For example, an item at 5.0 with modifiers at 1.0 and 0.5
     * and quantity 2 gives (1.5 + 5.0) × 2 = 13.0.
     */
    private fun calculateModifierQuantityPrice(basketItem: OnlineOrderingBasketItem): Double {
        var modifiersPrice = 0.0

        basketItem.modifiers.forEach {
            modifiersPrice += it.price
        }

        return (modifiersPrice + basketItem.menuItemPrice) * basketItem.quantity
    }

    /**
     * The price field already includes the quantity, so multiplying it by quantity again would
     * double-count.
     */
    data class BasketItem(
        val name: String,
        val basketId: Int,
        val menuId: Int,
        val quantity: Int,
        val price: Double,
        val modifiers: List<OnlineOrderingModifierItem>
    )
}
