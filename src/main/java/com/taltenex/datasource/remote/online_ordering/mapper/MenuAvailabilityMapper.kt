/*
 * Converts a menu availability response into an OnlineOrderingAvailabilityEntity. The response
 * holds seven lists of opening-hour entries, named mon through sun. Every entry in every list goes
 * through the injected MenuOpeningHourResponseMapper, so the hour conversion rules live there and
 * apply alike to all seven lists.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingAvailabilityEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuAvailabilityResponse

import javax.inject.Inject

class MenuAvailabilityMapper @Inject constructor(
    private val menuOpeningHourResponseMapper: MenuOpeningHourResponseMapper
) {

    operator fun invoke(menuAvailabilityResponse: MenuAvailabilityResponse): OnlineOrderingAvailabilityEntity {
        // Each list uses ?.map, so a null list stays null rather than becoming empty and an empty
        // list stays empty. Entry order is kept: a list with two entries yields two converted
        // entries in the same order.
        return OnlineOrderingAvailabilityEntity(
            fri = menuAvailabilityResponse.fri?.map {
                menuOpeningHourResponseMapper.invoke(it)
            },
            mon = menuAvailabilityResponse.mon?.map {
                menuOpeningHourResponseMapper.invoke(it)
            },
            sat = menuAvailabilityResponse.sat?.map {
                menuOpeningHourResponseMapper.invoke(it)
            },
            sun = menuAvailabilityResponse.sun?.map {
                menuOpeningHourResponseMapper.invoke(it)
            },
            thu = menuAvailabilityResponse.thu?.map {
                menuOpeningHourResponseMapper.invoke(it)
            },
            tue = menuAvailabilityResponse.tue?.map {
                menuOpeningHourResponseMapper.invoke(it)
            },
            wed = menuAvailabilityResponse.wed?.map {
                menuOpeningHourResponseMapper.invoke(it)
            }
        )
    }
}
