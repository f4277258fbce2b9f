/*
 * Decides whether the venue's menu accepts a preorder at the selected time for an order type,
 * using the venue's twelve delivery and pickup preorder settings. invoke passes these settings to
 * the private overload. That overload reads the current time, keeps the set for the order type,
 * and works out whether the selection is today and how many calendar days ahead it is. It then
 * hands those values to the public Long overload, which applies the limits. The rules match the
 * preorder step of MenuItemPreorderChecker, but here now is read internally and no availability is
 * checked.
 */
package com.taltenex.online_ordering.domain.util

import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class MenuLevelPreorderGenerator @Inject constructor() {

    /**
     * There is no special case for a selected time of 0 here; it goes through the same preorder
     * limits as any other time.
     */
    operator fun invoke(
        selectedTime: Long,
        selectedOrderType: Int,
        onlineOrderingVenue: OnlineOrderingVenues
    ): Boolean {
        // The venue's NextdayInadvanceDays values become the upper day limit (maxDayGap), and the
        // NextdayMinGapDays values become the lower one (minDayGap).
        return checkPreorderAvailability(
            selectedTime = selectedTime,
            selectedOrderType = selectedOrderType,
            preorderDeliveryAvailableSameday = onlineOrderingVenue.preorderDeliveryAvailableSameday,
            preorderDeliveryAvailableNextdays = onlineOrderingVenue.preorderDeliveryAvailableNextdays,
            preorderPickupAvailableSameday = onlineOrderingVenue.preorderPickupAvailableSameday,
            preorderPickupAvailableNextdays = onlineOrderingVenue.preorderPickupAvailableNextdays,
            preorderDeliverySamedayInadvanceHours = onlineOrderingVenue.preorderDeliverySamedayInadvanceHours,
            preorderDeliveryMinGapMinutes = onlineOrderingVenue.preorderDeliveryMinGapMinutes,
            preorderPickupSamedayInadvanceHours = onlineOrderingVenue.preorderPickupSamedayInadvanceHours,
            preorderPickupMinGapMinutes = onlineOrderingVenue.preorderPickupMinGapMinutes,
            preorderDeliveryNextDayInAdvanceDays = onlineOrderingVenue.preorderDeliveryNextdayInadvanceDays,
            preorderDeliveryNextdayMinGapDays = onlineOrderingVenue.preorderDeliveryNextdayMinGapDays,
            preorderPickupNextDayInAdvanceDays = onlineOrderingVenue.preorderPickupNextdayInadvanceDays,
            preorderPickupNextdayMinGapDays = onlineOrderingVenue.preorderPickupNextdayMinGapDays
        )
    }

    private fun checkPreorderAvailability(
        selectedTime: Long,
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
        // Now is read once, so the same-day test, the day count and the gap limits all share one
        // moment.
        val currentCal = Calendar.getInstance(Locale.getDefault())
        val selectedCal = selectedTime.toCalendar()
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
     * Rounds the millisecond gap between the two midnights to whole days, so a 23- or 25-hour day
     * around a clock change still counts as 1; the clones leave the input calendars untouched.
     */
    private fun calculateDayDiff(startCal: Calendar, endCal: Calendar): Int {
        val endCalCopy = endCal.clone() as Calendar
        val startCalCopy = startCal.clone() as Calendar
        setCalendarToMidnight(endCalCopy)
        setCalendarToMidnight(startCalCopy)
        val timeDiff = endCalCopy.timeInMillis - startCalCopy.timeInMillis
        return Math.round(timeDiff / (24 * 60 * 60 * 1000).toDouble()).toInt()
    }

    /**
     * Only time-of-day fields are cleared; the date stays as it was.
     */
    private fun setCalendarToMidnight(cal: Calendar) {
        cal.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
        }
    }

    /**
     * Takes precomputed values and reads no clock itself; with now at 10:00, a 15-minute gap and a
     * 2-hour limit, same-day selections from 10:15 to 12:00 pass.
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
            // The gap is measured back from the selected time: 10:10 minus 15 minutes is 9:55,
            // which is before now, so it fails.
            if (selectedTime - minGapMinutes * minuteMillis < currentTime) {
                return false
            }
            // Times beyond now plus the hour limit fail, so a 0-hour limit rejects anything after
            // now.
            if (selectedTime > currentTime + inAdvanceSameDayHours * hourMillis) {
                return false
            }
        } else {
            if (!availableNextDays) {
                return false
            }
            // Both day bounds are inclusive: with 2 and 5, selections 2 to 5 days ahead pass,
            // while 1 or 6 fail.
            if (minDayGap > daysInAdvance) {
                return false
            }
            if (maxDayGap < daysInAdvance) {
                return false
            }
        }
        return true
    }

    /**
     * These are instance properties set at construction, so placing them after the methods that
     * use them has no effect.
     */
    private val hourMillis = 60 * 60 * 1000
    private val minuteMillis = 60 * 1000
}
