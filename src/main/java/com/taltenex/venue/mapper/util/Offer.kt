/*
 * Helpers that decide whether an offer is shown, whether it is locked and why, and which points
 * threshold unlocks it next. An empty day, time or date setting counts as no restriction, and so
 * does a date or time that throws ParseException. The private parsers build calendars from the
 * offer's strings, and getLockedDescription combines the points, day and time checks into one
 * locked state.
 */
package com.taltenex.venue.mapper.util

import com.taltenex.core.extension.EMBARGO_DATE_FORMAT
import com.taltenex.core.extension.currentGregorianCalendar
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.ui_common.component.molecule.LockedOfferState

import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * An empty days list qualifies every day; a code missing from the map becomes null and never
 * matches.
 */
internal fun Offer.isAvailableToday(calendar: GregorianCalendar = currentGregorianCalendar) = if (days.isEmpty()) {
	true
} else {
	val map = mapOf(
		"MON" to Calendar.MONDAY,
		"TUE" to Calendar.TUESDAY,
		"WED" to Calendar.WEDNESDAY,
		"THU" to Calendar.THURSDAY,
		"FRI" to Calendar.FRIDAY,
		"SAT" to Calendar.SATURDAY,
		"SUN" to Calendar.SUNDAY
	)
	days.map(map::get).contains(calendar[Calendar.DAY_OF_WEEK])
}

/**
 * Both bounds are strict, so at exactly 09:30 an offer starting at 09:30 is not yet open.
 */
internal fun Offer.isAvailableAtCurrentTime(calendar: GregorianCalendar = currentGregorianCalendar) =
	if (startTime.isEmpty() || endTime.isEmpty()) true else
		try {
			calendar.after(startTime()) && calendar.before(endTime())
		} catch (e: ParseException) {
			true
		}

/**
 * Compares whole days as strings formatted with EMBARGO_DATE_FORMAT, so the time of day is
 * ignored.
 */
internal fun Calendar.isBeforeDay(calendar: Calendar): Boolean {
	val day1 = EMBARGO_DATE_FORMAT.format(time)
	val day2 = EMBARGO_DATE_FORMAT.format(calendar.time)

	return day1 < day2
}

internal fun Calendar.isAfterDay(calendar: Calendar): Boolean {
	val day1 = EMBARGO_DATE_FORMAT.format(time)
	val day2 = EMBARGO_DATE_FORMAT.format(calendar.time)

	return day1 > day2
}

/**
 * An empty start or end leaves that side open; the offer is out of range only before its start day
 * or after its end day.
 */
internal fun Offer.inDateRange(calendar: GregorianCalendar = currentGregorianCalendar) = try {
	!(startDate.isNotEmpty() && calendar.isBeforeDay(startDate())
			|| endDate.isNotEmpty() && calendar.isAfterDay(endDate()))
} catch (e: ParseException) {
	true
}

/**
 * With initial 5, separate 3 and points 7, thresholds 5 then 8 are passed and the result is 8;
 * points 5 also gives 8. nextIteration skips the first subtraction, so points 7 then gives 14.
 * Without it, negative points give 0.
 */
internal fun Offer.unlocksIn(reward: Reward, points: Int, nextIteration: Boolean): Pair<Int, Int> {
	var lastThreshold = 0
	val availableUses = uses - reward.count

	if (requiredSeparatePoints == 0) {
		return requiredInitialPoints to availableUses
	}

	var pointsProcessed = points
	var iteration = 0
	var shouldIterate = nextIteration

	while (pointsProcessed >= 0 || shouldIterate) {
		val addedPoints = if (iteration == 0) requiredInitialPoints else requiredSeparatePoints
		lastThreshold += addedPoints

		if (shouldIterate) {
			shouldIterate = false
		} else {
			pointsProcessed -= addedPoints
		}

		iteration++
	}

	return lastThreshold to availableUses
}

private fun Offer.startDate(): GregorianCalendar {
	val calendar = EMBARGO_DATE_FORMAT.parse(startDate)
	val gCalendar = currentGregorianCalendar
	gCalendar.time = calendar
	gCalendar[Calendar.HOUR_OF_DAY] = 0
	gCalendar[Calendar.MINUTE] = 0
	gCalendar[Calendar.SECOND] = 0
	return gCalendar
}

private fun Offer.endDate(): GregorianCalendar {
	val calendar = EMBARGO_DATE_FORMAT.parse(endDate)
	val gCalendar = currentGregorianCalendar
	gCalendar.time = calendar
	gCalendar[Calendar.HOUR_OF_DAY] = 23
	gCalendar[Calendar.MINUTE] = 59
	gCalendar[Calendar.SECOND] = 59
	return gCalendar
}

private fun Offer.startTime() = setTime(startTime)

private fun Offer.endTime() = setTime(endTime)

/**
 * With fewer than two colon-separated parts the calendar comes back unchanged. A non-numeric hour
 * or minute becomes 0, and seconds keep their current value.
 */
private fun setTime(time: String): GregorianCalendar {
	val calendar = currentGregorianCalendar
	val parsed = time.split(":")

	if (parsed.size < 2) {
		return calendar
	}

	calendar[Calendar.HOUR_OF_DAY] = parsed[0].toIntOrNull() ?: 0
	calendar[Calendar.MINUTE] = parsed[1].toIntOrNull() ?: 0

	return calendar
}

internal fun Offer.hasEnoughPoints(reward: Reward) = requiredInitialPoints == 0 && reward.uses == 0
		|| reward.availableUses > 0

/**
 * Hidden offers show only while the reward has available uses. Visible ones need uses other than 0
 * and drop out once reward.count equals uses with nothing available.
 */
internal fun Offer.displayOffer(reward: Reward, points: Int) = inDateRange() && active
		&& (if (hidden) reward.availableUses != 0
		else uses != 0
		&& (requiredInitialPoints == 0 && reward.count == 0
		|| (requiredSeparatePoints != 0 || requiredInitialPoints >= points
		|| reward.availableUses != 0) && (reward.availableUses != 0
		|| reward.count != uses)))

/**
 * Checks run points, then day, then time, so only the first failing reason is reported; null means
 * unlocked. NotEnoughStamps carries the points still missing.
 */
internal fun Offer.getLockedDescription(points: Int, reward: Reward) =
	when {
		!hasEnoughPoints(reward) -> {
			// An upcoming copy (see GetLoyaltySchemeAndOffersUseCase) unlocks at the threshold it was made with.
			val unlocksIn = pointsUntilUnlock.takeIf { it > 0 } ?: unlocksIn(reward, points, false).first
			LockedOfferState.NotEnoughStamps(unlocksIn - points)
		}
		!isAvailableToday() -> LockedOfferState.InvalidDay(days.joinToString(", "))
		!isAvailableAtCurrentTime() -> LockedOfferState.InvalidTime(startTime, endTime)
		else -> null
	}
