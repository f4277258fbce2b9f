/*
 * Builds a list of past orders that can still be placed again, checked against the venue, time
 * slot and order type currently chosen in preferences. The three preference flows are combined,
 * and each combination fetches reorders for the given id and filters them item by item against the
 * live menu. Only the first combined emission is used, so later preference changes do not re-run
 * the filtering.
 */
package com.taltenex.online_ordering.domain.usecase.menu

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.OrderType
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlow
import com.taltenex.domain.extensions.isAvailable
import com.taltenex.domain.model.online_ordering.OnlineOrderingReorder
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import com.taltenex.domain.utils.CutOffCalendarGenerator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GetReordersUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val cutOffCalendarGenerator: CutOffCalendarGenerator
) : FlowUseCase<Int, Result<List<OnlineOrderingReorder>>>(ioDispatcher) {
    override suspend fun run(params: Int): Flow<Result<List<OnlineOrderingReorder>>> {
        // combine emits only after each of the three preference flows has emitted at least once.
        return combine(
            onlineOrderingPreferencesRepository.getSelectedVenueId(),
            onlineOrderingPreferencesRepository.getSelectedTimeSlot().map { it ?: 0L },
            onlineOrderingPreferencesRepository.getSelectedOrderType()
        ) { _: Int, selectedTimeSlot: Long, selectedOrderType: OrderType ->
            val cutOffCalendar = cutOffCalendarGenerator(selectedTimeSlot)
            val result = onlineOrderingRepository.getReorders(
                params,
                selectedTimeSlot,
                selectedOrderType
            )

            // The filtering runs inside suspendMap, so the suspending menu lookups can be made for
            // each item.
            result.suspendMap { reorders ->
                // A reorder is kept only when every one of its items can still be ordered as before
                val validReorders = reorders.filter { reorder ->
                    val validReorderItems = reorder.items.filter { reorderItem ->
                        val menuItem = onlineOrderingRepository.getMenuItem(reorderItem.itemId).firstOrNull()
                            ?: return@filter false
                        val isValidMenuItem = menuItem.isAvailable(
                            selectedOrderType.value,
                            selectedTimeSlot,
                            cutOffCalendar,
                        )
                        if (!isValidMenuItem) {
                            return@filter false
                        }

                        val reorderItemModifierIds = reorderItem.modifiers.map { it.itemId }
                        // This compares counts only: if a reorder item has three modifier ids and
                        // the menu returns two of them, the item fails.
                        val doReorderItemsModifierExistOnMenu =
                            onlineOrderingRepository.getMenuItemModifiersItems(reorderItemModifierIds)
                                .map { itemModifiersItems -> itemModifiersItems.size == reorderItemModifierIds.size }
                                .firstOrNull()
                        // Comparing with true makes a missing emission (null) count as failure as
                        // well.
                        if (doReorderItemsModifierExistOnMenu != true) {
                            return@filter false
                        }

                        val menuItemModifiers = onlineOrderingRepository.getMenuItemModifiers(menuItem.modifierIds)
                            .firstOrNull() ?: return@filter false
                        var isValidReorderItem = true
                        // The check stops at the first group that fails; if the menu item has no
                        // modifier groups, the item passes.
                        for (modifier in menuItemModifiers) {
                            val modifierIds = modifier.items.map { it.id }
                            val reorderItemSelections = reorderItem.modifiers.count { it.itemId in modifierIds }
                            val modifierMinSelection = modifier.minSelection
                            val modifierMaxSelection = modifier.maxSelection
                            // For example, with min 1 and max 2, an item that picked three options
                            // from this group gives 3, which is not in 1..2, so the item is
                            // invalid.
                            isValidReorderItem = reorderItemSelections in modifierMinSelection..modifierMaxSelection
                            if (!isValidReorderItem) break
                        }
                        isValidReorderItem
                    }
                    // A reorder with 4 items of which 3 are valid gives 3 != 4 and is dropped; a
                    // reorder with no items passes because 0 == 0.
                    validReorderItems.size == reorder.items.size
                }
                return@suspendMap validReorders
            }
        }.first().run { return toFlow() }
    }
}
