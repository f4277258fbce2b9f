/*
 * Removes basket items that can no longer be ordered, running on the IO dispatcher through the
 * UseCase base. It reads the menus, basket, preferred time slot, order type and cut-off dates once
 * each by taking the first emission of every flow. It then checks each basket item against that
 * snapshot.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.extensions.isAvailable
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.GetPreferredOrderTimeSlotUseCase
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.domain.utils.CutOffCalendarGenerator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class ValidateBasketItemsUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val cutOffCalendarGenerator: CutOffCalendarGenerator,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val getPreferredOrderTimeSlotUseCase: GetPreferredOrderTimeSlotUseCase,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : UseCase<Int, Result<Unit>>(ioDispatcher) {

    /**
     * params is passed straight to getOnlineOrderingVenueMenusIds as the id whose menus are
     * loaded.
     */
    override suspend fun run(params: Int): Result<Unit> {
        val onlineOrderingMenuIds = onlineOrderingRepository.getOnlineOrderingVenueMenusIds(params)
        val menuItemIds = onlineOrderingRepository.getMenuItemIdsByMenuIds(onlineOrderingMenuIds)
            .first()
        // Basket items are fetched by the menu item ids gathered from those menus.
        val basketItems = onlineOrderingRepository.getBasketItemsWithModifiers(menuItemIds).first()
        val preferredOrderSlot = getPreferredOrderTimeSlotUseCase(Unit).first()
        val selectedOrderType = onlineOrderingPreferencesRepository.getSelectedOrderType().first()
        // These cut-off dates are derived from the preferred slot and passed, together with that
        // slot, to isAvailable for every item.
        val disabledOnCutoffDates = cutOffCalendarGenerator.invoke(preferredOrderSlot)
        // Drop basket items that are inactive, unavailable for the chosen slot, or no longer on the venue's menus
        basketItems.forEach { basketItemWithModifiers ->
            val menuItem = onlineOrderingRepository.getMenuItem(basketItemWithModifiers.menuItemId).first()
            // Without a stored order type, availability is judged as DELIVERY. Comparing with true
            // makes a null menu item count as unavailable.
            val isMenuItemAvailable =
                menuItem?.isAvailable((selectedOrderType ?: OrderType.DELIVERY).value, preferredOrderSlot, disabledOnCutoffDates) == true
            if (
                menuItem == null || menuItem.active.not()
                || isMenuItemAvailable.not()
                || onlineOrderingMenuIds.contains(menuItem.menuId).not()
            ) {
                // Removal is keyed by the menu item id plus the ids of all its modifiers.
                onlineOrderingRepository.removeBasketItem(
                    itemId = basketItemWithModifiers.menuItemId,
                    modifierItemIds = basketItemWithModifiers.modifiers.map { it.id }
                )
            }
        }
        // Success is returned whether or not items were removed, so the result does not report
        // removals.
        return Result.Success(Unit)
    }
}
