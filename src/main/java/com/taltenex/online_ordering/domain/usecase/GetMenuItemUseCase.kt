/*
 * Streams one menu item, by id, with its modifiers, and recomputes its earned stamps and
 * availability whenever any input changes. The item, venue price formula, preferred order time
 * slot and preferred delivery method are combined. Each combined value then switches to the item's
 * modifier list, and each modifier list switches to the selected venue's maximum stamps. Every
 * switch uses latest semantics, so a newer upstream value cancels the inner flows that are still
 * running.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.extensions.isAvailable
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItemModifier
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.GetPreferredOrderTimeSlotUseCase
import com.taltenex.domain.use_cases.base.FlowUseCase
import com.taltenex.domain.utils.CutOffCalendarGenerator
import com.taltenex.online_ordering.domain.extension.calculateEarnedStamps

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetMenuItemUseCase @Inject constructor(
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher,
	private val onlineOrderingRepository: OnlineOrderingRepository,
	private val getVenuePriceFormulaUseCase: GetVenuePriceFormulaUseCase,
	private val getPreferredOrderTimeSlotUseCase: GetPreferredOrderTimeSlotUseCase,
	private val getDeliveryMethodPreferenceUseCase: GetDeliveryMethodPreferenceUseCase,
	private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
	private val cutOffCalendarGenerator: CutOffCalendarGenerator,
) : FlowUseCase<Int, GetMenuItemUseCase.Response>(ioDispatcher) {
	/**
	 * The Int parameter is the menu item id. Combine emits only after all four sources have
	 * emitted once, and null items are filtered out, so nothing is emitted until the item exists.
	 */
	override suspend fun run(params: Int): Flow<Response> = combine(
		onlineOrderingRepository.getMenuItem(params).filterNotNull(),
		getVenuePriceFormulaUseCase(),
		getPreferredOrderTimeSlotUseCase(Unit),
		getDeliveryMethodPreferenceUseCase(Unit),
		::CombinedResult
	).flatMapLatest {
		// Built once per combined value and reused for every modifier or max-stamp update beneath
		// it.
		val cutOffCalendar = cutOffCalendarGenerator(it.preferredOrderTimeSlot)
		// A new modifier list cancels collection of the previous max-stamps flow before starting a
		// fresh one.
		onlineOrderingRepository.getMenuItemModifiers(it.menuItem.modifierIds).transformLatest { modifiers ->
			emitAll(getMaxStamps().map { max ->
				Response(
					menuItem = it.menuItem.copy(
						numberOfStamps = it.menuItem.calculateEarnedStamps(max),
						isAvailable = it.menuItem.isAvailable(
							preferredDeliveryMethod = it.preferredDeliveryMethod,
							preferredOrderTimeSlot = it.preferredOrderTimeSlot,
							cutOffCal = cutOffCalendar
						)
					),
					modifiers = modifiers
				)
			})
		}
	}

	/**
	 * Changing the selected venue restarts the max-stamps lookup for the new venue id.
	 */
	private fun getMaxStamps(): Flow<Int> = onlineOrderingPreferencesRepository.getSelectedVenueId().transformLatest {
		emitAll(onlineOrderingRepository.getOnlineOrderingMaxStamps(it).map { max ->
			// A maximum of 0 means there is no limit
			if (max == 0) {
				Int.MAX_VALUE
			} else {
				// A null maximum is also treated as unlimited, so 0 or null become Int.MAX_VALUE
				// while 5 stays 5.
				max ?: Int.MAX_VALUE
			}
		})
	}

	/**
	 * Holds one snapshot of the four combined sources, built through the constructor reference
	 * passed to combine.
	 */
	data class CombinedResult(
		val menuItem: OnlineOrderingMenuItem,
		val formula: GetVenuePriceFormulaUseCase.Response,
		val preferredOrderTimeSlot: Long,
		val preferredDeliveryMethod: Int,
	)

	data class Response(
		val menuItem: OnlineOrderingMenuItem,
		val modifiers: List<OnlineOrderingMenuItemModifier>
	)
}
