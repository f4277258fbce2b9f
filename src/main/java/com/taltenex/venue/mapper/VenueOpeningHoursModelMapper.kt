/*
 * Converts one opening-hours entry into a display row. The day name comes from DayNameMapper, and
 * the opening and closing times are formatted as a range.
 */
package com.taltenex.venue.mapper

import com.taltenex.domain.model.OpeningHour
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel
import javax.inject.Inject

class VenueOpeningHoursModelMapper @Inject constructor(private val dayNameMapper: DayNameMapper) :
    Mapper<OpeningHour, VenueOpeningHoursModel> {
    override fun mapToUi(type: OpeningHour): VenueOpeningHoursModel {
        // A closed day gets a null description instead of a time range.
        return VenueOpeningHoursModel(
            dayName = dayNameMapper.mapToUi(type.day),
            description = if (type.isClosed.not()) "${type.time1.toHourMinuteFormat()} - ${type.time2.toHourMinuteFormat()}" else null
        )
    }

    /**
     * A colon is inserted only into four-character values, so "0930" becomes "09:30"; any other
     * length is returned unchanged.
     */
    private fun String.toHourMinuteFormat(): String {
        return if (length == 4) {
            substring(0, 2) + ":" + substring(2)
        } else {
            this
        }
    }
}
