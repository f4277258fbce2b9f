/*
 * Converts one opening-hour entry into an OnlineOrderingOpeningHourEntity, keeping cutOff, end and
 * start as strings.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingOpeningHourEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuOpeningHoursResponse

import javax.inject.Inject

class MenuOpeningHourResponseMapper @Inject constructor() {

    operator fun invoke(openingHoursResponse: MenuOpeningHoursResponse): OnlineOrderingOpeningHourEntity {
        // orEmpty turns a missing value into an empty string, so the entity never receives null
        // for any of these three fields.
        return OnlineOrderingOpeningHourEntity(
            cutOff = openingHoursResponse.cutOff.orEmpty(),
            end = openingHoursResponse.end.orEmpty(),
            start = openingHoursResponse.start.orEmpty()
        )
    }
}
