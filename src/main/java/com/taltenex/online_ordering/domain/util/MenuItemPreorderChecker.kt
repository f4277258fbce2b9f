/*
 * Decides whether a menu item can be ordered for the chosen order type and time. A selected time
 * of 0 takes its own path: it checks the item's flag for the order type, then either the caller's
 * menu availability or the item's isAvailable extension. Otherwise the venue day window is checked
 * first. Then either the caller's menu-level preorder result decides, or the item's own preorder
 * settings do. Those settings pass through the Calendar overload of checkPreorderAvailability,
 * which picks delivery or pickup values and derives day figures, and then through the Long
 * overload, which applies the limits.
 */
package com.taltenex.online_ordering.domain.util

import com.taltenex.core.enums.OrderType
import com.taltenex.core.enums.toOrderType
import com.taltenex.domain.extensions.isAvailableEveryday
import com.taltenex.domain.extensions.isAvailable
import com.taltenex.domain.extensions.isWithinRange
import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.extensions.usingCustomPreorderTimes
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class MenuItemPreorderChecker @Inject constructor() {

    operator fun invoke(
        selectedTime: Long,
        selectedOrderType: Int,
        onlineOrderingMenuItem: OnlineOrderingMenuItem,
        menuAvailability: Boolean,
        availableForPreorderMenuLevel: Boolean,
        cutOffCalendar: Calendar?
    ): Boolean {
        // This when has no else branch, so it compiles only while DELIVERY and PICKUP cover every
        // OrderType.
        val venueAvailability = when (selectedOrderType.toOrderType()) {
            OrderType.DELIVERY -> onlineOrderingMenuItem.availabilityDelivery
            OrderType.PICKUP -> onlineOrderingMenuItem.availabilityPickup
        }
        // A selected time of 0 skips every preorder rule and is judged by availability alone.
        if (selectedTime == 0L) {
            val isAvailable = when (selectedOrderType.toOrderType()) {
                OrderType.DELIVERY -> onlineOrderingMenuItem.availableDelivery
                OrderType.PICKUP -> onlineOrderingMenuItem.availablePickup
            }
            if (!isAvailable) {
                return isAvailable
            }
            // For an item on sale every day, the menu availability passed in decides, not the
            // item's hours.
            if (venueAvailability.isAvailableEveryday()) {
                return menuAvailability
            }
            // Otherwise the item's isAvailable extension decides, given the order type, the zero
            // time and the cutoff.
            return onlineOrderingMenuItem.isAvailable(
                selectedOrderType,
                selectedTime, cutOffCalendar
            )
        }

        // When time is selected
        val currentCal = Calendar.getInstance(Locale.getDefault())
        // Both calendars are made once, so the same-day and day-gap figures below compare against
        // one fixed moment.
        val selectedCal = selectedTime.toCalendar()
        // Exactly one of these two checks runs: every-day items are gated by menuAvailability, the
        // rest by whether the selected time falls in their range, given the cutoff.
        if (venueAvailability.isAvailableEveryday()) {
            if (!menuAvailability) {
                return false
            }
        }
        if (!venueAvailability.isAvailableEveryday()) {
            if (!venueAvailability.isWithinRange(selectedCal, cutOffCalendar)) {
                return false
            }
        }
        // Items without custom preorder times for this order type take the caller's menu-level
        // preorder result unchanged.
        if (!onlineOrderingMenuItem.usingCustomPreorderTimes(selectedOrderType.toOrderType())) {
            return availableForPreorderMenuLevel
        }
        return checkPreorderAvailability(
            currentCal,
            selectedCal,
            selectedOrderType,
            onlineOrderingMenuItem.preorderDeliveryAvailableSameday,
            onlineOrderingMenuItem.preorderDeliveryAvailableNextdays,
            onlineOrderingMenuItem.preorderPickupAvailableSameday,
            onlineOrderingMenuItem.preorderPickupAvailableNextdays,
            onlineOrderingMenuItem.preorderDeliverySamedayInadvanceHours,
            onlineOrderingMenuItem.preorderDeliveryMinGapMinutes,
            onlineOrderingMenuItem.preorderPickupSamedayInadvanceHours,
            onlineOrderingMenuItem.preorderPickupMinGapMinutes,
            onlineOrderingMenuItem.preorderDeliveryNextDayInAdvanceDays,
            onlineOrderingMenuItem.preorderDeliveryNextdayMinGapDays,
            onlineOrderingMenuItem.preorderPickupNextDayInAdvanceDays,
            onlineOrderingMenuItem.preorderPickupNextdayMinGapDays
        )
    }

    /**
     * sameDay needs both year and day of year to match, so the same date in another year counts as
     * a different day; daysInAdvance comes from calculateDayDiff.
     */
    fun checkPreorderAvailability(
        currentCal: Calendar,
        selectedCal: Calendar,
        selectedOrderType: Int,
        preorderDeliveryAvailableSameday: Boolean,
        preorderDeliveryAvailableNextdays: Boolean,
        preorderPickupAvailableSameday: Boolean,
        preorderPickupAvailableNextdays: Boolean,
        preorderDeliverySamedayInadvanceHours: Int,
        preorderDeliveryMinGapMinutes: Int,
        preorderPickupSamedayInadvanceHours: Int,
        preorderPickupMinGapMinutes: Int,
        preorderDeliveryNextDayInAdvanceDays: Int,
        preorderDeliveryNextdayMinGapDays: Int,
        preorderPickupNextDayInAdvanceDays: Int,
        preorderPickupNextdayMinGapDays: Int
    ): Boolean {
        // Order type 0 is delivery, anything else uses the pickup settings
        return checkPreorderAvailability(
            currentTime = currentCal.timeInMillis,
            selectedTime = (selectedCal.timeInMillis),
            sameDay = (currentCal[Calendar.YEAR] == selectedCal[Calendar.YEAR] &&
                currentCal[Calendar.DAY_OF_YEAR] == selectedCal[Calendar.DAY_OF_YEAR]),
            availableSameDay = if (selectedOrderType == 0) {
                preorderDeliveryAvailableSameday
            } else {
                preorderPickupAvailableSameday
            },
            minGapMinutes = if (selectedOrderType == 0) {
                preorderDeliveryMinGapMinutes
            } else {
                preorderPickupMinGapMinutes
            },
            inAdvanceSameDayHours = if (selectedOrderType == 0) {
                preorderDeliverySamedayInadvanceHours
            } else {
                preorderPickupSamedayInadvanceHours
            },
            availableNextDays = if (selectedOrderType == 0) {
                preorderDeliveryAvailableNextdays
            } else {
                preorderPickupAvailableNextdays
            },
            minDayGap = if (selectedOrderType == 0) {
                preorderDeliveryNextdayMinGapDays
            } else {
                preorderPickupNextdayMinGapDays
            },
            maxDayGap = if (selectedOrderType == 0) {
                preorderDeliveryNextDayInAdvanceDays
            } else {
                preorderPickupNextDayInAdvanceDays
            },
            daysInAdvance = calculateDayDiff(currentCal, selectedCal)
        )
    }

    /**
     * Counts calendar days between two moments: copies of both are cut to midnight, so the
     * callers' calendars stay unchanged, and the gap is rounded to whole days. From 23:30 one day
     * to 00:15 the next gives 1, and rounding turns a 23- or 25-hour day around a clock change
     * into 1 as well. A selected day before today gives a negative count.
     */
    private fun calculateDayDiff(startCal: Calendar, endCal: Calendar): Int {
        val endCalCopy = endCal.clone() as Calendar
        val startCalCopy = startCal.clone() as Calendar
        setCalendarToMidnight(endCalCopy)
        setCalendarToMidnight(startCalCopy)
        val timeDiff = endCalCopy.timeInMillis - startCalCopy.timeInMillis
        return Math.round(timeDiff / (24.0 * HOUR_MILLIS)).toInt()
    }

    private fun setCalendarToMidnight(cal: Calendar) {
        cal.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
        }
    }

    /**
     * Same-day times must lie between now plus minGapMinutes and now plus inAdvanceSameDayHours;
     * later days must be between minDayGap and maxDayGap days ahead, both ends inclusive.
     */
    fun checkPreorderAvailability(
        currentTime: Long,
        selectedTime: Long,
        sameDay: Boolean,
        availableSameDay: Boolean,
        minGapMinutes: Int,
        inAdvanceSameDayHours: Int,
        availableNextDays: Boolean,
        minDayGap: Int,
        maxDayGap: Int,
        daysInAdvance: Int
    ): Boolean {
        if (sameDay) {
            if (!availableSameDay) {
                return false
            }
            // With now at 12:00 and a 30-minute gap, 12:20 fails because 11:50 is before now,
            // while 12:30 passes.
            if (selectedTime - minGapMinutes * MINUTE_MILLIS < currentTime) {
                return false
            }
            // With a 4-hour limit from 12:00, 16:00 passes and 16:01 fails; a limit of 0 rejects
            // every time after now.
            if (selectedTime > currentTime + inAdvanceSameDayHours * HOUR_MILLIS) {
                return false
            }
        } else {
            if (!availableNextDays) {
                return false
            }
            // With minDayGap 1 and maxDayGap 7, one to seven days ahead pass and eight fails; a
            // negative count from a past day fails whenever minDayGap is 0 or more.
            if (minDayGap > daysInAdvance) {
                return false
            }
            if (maxDayGap < daysInAdvance) {
                return false
            }
        }
        return true
    }

    private companion object {
        /**
         * Both are Int millisecond counts.
         */
        const val MINUTE_MILLIS = 60 * 1000
        const val HOUR_MILLIS = 60 * 60 * 1000
    }
}
