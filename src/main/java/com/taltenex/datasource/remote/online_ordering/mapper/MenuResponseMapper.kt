/*
 * Converts a menu from the server response into an OnlineOrderingMenuEntity, copying all ten
 * fields under the same names with no defaults, checks or conversions.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuResponse

import javax.inject.Inject

class MenuResponseMapper @Inject constructor() {

    operator fun invoke(menuResponse: MenuResponse): OnlineOrderingMenuEntity {
        // Unlike the item and modifier mappers, this one converts nothing nested, so the class
        // needs no injected mappers.
        return OnlineOrderingMenuEntity(
            active = menuResponse.active,
            delivery = menuResponse.delivery,
            description = menuResponse.description,
            id = menuResponse.id,
            image = menuResponse.image,
            name = menuResponse.name,
            pickup = menuResponse.pickup,
            post = menuResponse.post,
            uTimestamp = menuResponse.uTimestamp,
            venueId = menuResponse.venueId
        )
    }
}
