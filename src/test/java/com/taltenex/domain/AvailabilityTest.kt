/*
 * Checks the ordering time helpers. It covers time strings and calendars, whether an opening hour
 * holds at a moment with or without a cut-off, the next available hour, a menu item's availability
 * per order method, the cut-off calendar, and the preorder check across a daylight-saving change.
 * Calendars come from at(), relative to the current day. Results therefore depend on today's
 * weekday, which one test handles by placing hours under whichever day it is.
 */
package com.taltenex.domain

import com.taltenex.domain.extensions.isAvailable
import com.taltenex.domain.extensions.isWithinRange
import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.extensions.toString
import com.taltenex.domain.extensions.toTime
import com.taltenex.domain.model.online_ordering.OnlineOrderingAvailability
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem
import com.taltenex.domain.model.online_ordering.OnlineOrderingOpeningHour
import com.taltenex.domain.utils.CutOffCalendarGenerator
import com.taltenex.online_ordering.domain.util.MenuItemPreorderChecker
import com.taltenex.online_ordering.util.date_time.getNextAvailableAt
import com.taltenex.online_ordering.util.date_time.getStartingTime
import io.mockk.every
import io.mockk.mockk
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AvailabilityTest {

    /**
     * The calendar starts from now, so seconds and milliseconds keep the current clock's values;
     * only the day, hour and minute are moved.
     */
    private fun at(hour: Int, minute: Int = 0, daysFromNow: Int = 0): Calendar = GregorianCalendar().apply {
        add(Calendar.DAY_OF_YEAR, daysFromNow)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    @Test
    fun `time strings and dates convert both ways`() {
        // The expected value is hours × 100 + minutes: "08:10" gives 8 × 100 + 10 = 810. Text that
        // is not a time gives null.
        assertEquals(810, "08:10".toTime())
        assertNull("soon".toTime())
        assertEquals("08:10", at(8, 10).time.toString("HH:mm"))
        val now = System.currentTimeMillis()
        // 0 does not convert to the epoch; it converts to the current time. Any other value is
        // taken as epoch milliseconds.
        assertTrue(0L.toCalendar().timeInMillis >= now)
        assertEquals(1_000L, 1_000L.toCalendar().timeInMillis)
    }

    @Test
    fun `an opening hour holds between its start and end and before its cut-off`() {
        val lunch = OnlineOrderingOpeningHour(cutOff = "14:30", end = "15:00", start = "11:00")
        // Both start and end are inclusive: 11:00 and 15:00 are inside, 10:59 and 15:01 are
        // outside.
        assertFalse(lunch.isWithinRange(at(10, 59)))
        assertTrue(lunch.isWithinRange(at(11, 0)))
        assertTrue(lunch.isWithinRange(at(15, 0)))
        assertFalse(lunch.isWithinRange(at(15, 1)))
        // ordering at 12:00 for today is refused once the cut-off has passed
        assertTrue(lunch.isWithinRange(at(12), cutOffCal = at(14, 0)))
        // Against the 14:30 cut-off, a cut-off calendar at 14:00 still passes and one at 14:45
        // fails.
        assertFalse(lunch.isWithinRange(at(12), cutOffCal = at(14, 45)))
        // "00:00" as an end or cut-off means no limit
        assertTrue(OnlineOrderingOpeningHour(cutOff = "00:00", end = "00:00", start = "06:00").isWithinRange(at(23, 59), at(23, 59)))
    }

    @Test
    fun `an hour whose cut-off cannot be read is open until its end time`() {
        val lunch = OnlineOrderingOpeningHour(cutOff = "soon", end = "15:00", start = "11:00")
        // With an unreadable cut-off, the hour's end is used, so the pair is 1100 to 1500 rather
        // than one ending at the cut-off.
        assertEquals(1100 to 1500, lunch.getStartingTime(useCutOff = true))
        // The same single hour is passed for all seven days.
        val everyDay = listOf(lunch).let { OnlineOrderingAvailability(it, it, it, it, it, it, it) }
        // at noon it is still today's hour; after its end the next one is tomorrow's
        val noon = at(12)
        assertEquals(noon[Calendar.DAY_OF_WEEK] to lunch, everyDay.getNextAvailableAt(noon, useCutOff = true))
        // At 16:00, today's hour has ended at 15:00, so the result is paired with tomorrow's day
        // of week.
        assertEquals(at(16, daysFromNow = 1)[Calendar.DAY_OF_WEEK] to lunch, everyDay.getNextAvailableAt(at(16), useCutOff = true))
    }

    @Test
    fun `a menu item is available for the chosen method on the day's hours`() {
        val today = at(12)
        val hours = listOf(OnlineOrderingOpeningHour(cutOff = "", end = "18:00", start = "09:00"))
        // As this mapping places them, the constructor's seven slots follow the English day names
        // in alphabetical order: Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday.
        val onlyToday = when (today.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> OnlineOrderingAvailability(null, hours, null, null, null, null, null)
            Calendar.TUESDAY -> OnlineOrderingAvailability(null, null, null, null, null, hours, null)
            Calendar.WEDNESDAY -> OnlineOrderingAvailability(null, null, null, null, null, null, hours)
            Calendar.THURSDAY -> OnlineOrderingAvailability(null, null, null, null, hours, null, null)
            Calendar.FRIDAY -> OnlineOrderingAvailability(hours, null, null, null, null, null, null)
            Calendar.SATURDAY -> OnlineOrderingAvailability(null, null, hours, null, null, null, null)
            else -> OnlineOrderingAvailability(null, null, null, hours, null, null, null)
        }
        // Delivery is switched on with hours only for today; pickup is switched off and has no
        // schedule.
        val item = mockk<OnlineOrderingMenuItem> {
            every { availableDelivery } returns true
            every { availabilityDelivery } returns onlyToday
            every { availablePickup } returns false
            every { availabilityPickup } returns null
        }
        // The first argument 0 checks delivery, as the mocked fields show, and 1 checks pickup.
        // Noon falls inside 09:00 to 18:00.
        assertTrue(item.isAvailable(0, today.timeInMillis, null))
        // 20:00 is after the 18:00 end; tomorrow has no hours at all.
        assertFalse(item.isAvailable(0, at(20).timeInMillis, null))
        assertFalse(item.isAvailable(0, at(12, daysFromNow = 1).timeInMillis, null))
        // pickup is switched off, even though it has no schedule
        assertFalse(item.isAvailable(1, today.timeInMillis, null))
    }

    @Test
    fun `the cut-off calendar is now for no slot or a slot today, else none`() {
        val generator = CutOffCalendarGenerator()
        val now = System.currentTimeMillis()
        assertTrue(generator(0L)!!.timeInMillis >= now)
        // A slot at 23:00 today still yields a calendar of now.
        assertTrue(generator(at(23, 0).timeInMillis)!!.timeInMillis >= now)
        // A slot two days ahead yields null.
        assertNull(generator(at(12, daysFromNow = 2).timeInMillis))
    }

    @Test
    fun `a pick-up preorder for tomorrow is taken on the day clocks spring forward`() {
        // Both calendars sit at 10:00 local time on consecutive days in a zone with daylight
        // saving, so their gap is 23 hours.
        fun london(day: Int) = GregorianCalendar(TimeZone.getTimeZone("Europe/London")).apply { set(2027, Calendar.MARCH, day, 10, 0, 0) }
        // 28 March 2027 is 23 hours long in London; tomorrow is still one day ahead.
        assertTrue(MenuItemPreorderChecker().checkPreorderAvailability(london(28), london(29), selectedOrderType = 1,
            preorderDeliveryAvailableSameday = false, preorderDeliveryAvailableNextdays = false,
            preorderPickupAvailableSameday = false, preorderPickupAvailableNextdays = true,
            preorderDeliverySamedayInadvanceHours = 0, preorderDeliveryMinGapMinutes = 0,
            preorderPickupSamedayInadvanceHours = 0, preorderPickupMinGapMinutes = 0,
            preorderDeliveryNextDayInAdvanceDays = 0, preorderDeliveryNextdayMinGapDays = 0,
            preorderPickupNextDayInAdvanceDays = 7, preorderPickupNextdayMinGapDays = 1))
    }
}
