/*
 * Maps a lowercase three-letter day code to the string resource for that weekday's name.
 */
package com.taltenex.venue.mapper

import com.taltenex.venue.R
import javax.inject.Inject

class DayNameMapper @Inject constructor() : Mapper<String, Int> {

    override fun mapToUi(type: String): Int {
        // Matching is exact and case-sensitive, so "Mon" or any unknown code falls to Saturday.
        return when (type) {
            "sun" -> R.string.sunday
            "mon" -> R.string.monday
            "tue" -> R.string.tuesday
            "wed" -> R.string.wednesday
            "thu" -> R.string.thursday
            "fri" -> R.string.friday
            "sat" -> R.string.saturday
            else -> R.string.saturday
        }
    }
}
