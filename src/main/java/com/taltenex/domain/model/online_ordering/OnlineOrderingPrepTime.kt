/*
 * Holds a preparation duration split into days, hours and minutes.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingPrepTime(
    val hour: Int,
    val minute: Int,
    val day: Int
) {
    /**
     * Parts are not range-checked: day 1, hour 2, minute 5 gives 1440 + 120 + 5 = 1565.
     */
    fun getTotalInMinutes(): Int {
        return (day * 24 * 60) + (hour * 60) + minute
    }
}
