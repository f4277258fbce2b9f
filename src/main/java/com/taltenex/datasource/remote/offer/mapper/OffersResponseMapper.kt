package com.taltenex.datasource.remote.offer.mapper

import com.taltenex.data.entity.OfferEntity
import com.taltenex.datasource.remote.offer.response_body.OfferResponse
import javax.inject.Inject

class OffersResponseMapper @Inject constructor() {

    /**
     * Absent numeric fields become 0 and absent strings become "", so those entity fields are
     * never null. A missing venueId therefore looks the same as venue 0. Fields copied directly
     * (id, uses, hidden, days, image, categories, the points fields) keep whatever the response
     * holds, less null days and categories.
     */
    operator fun invoke(param: OfferResponse): OfferEntity {
        return OfferEntity(
                id = param.id,
                venueId = param.venueId ?: 0,
                loyaltySchemeID = param.loyaltySchemeId ?: 0,
                description = param.description,
                icon = param.icon ?: "",
                type = param.type ?: "",
                uses = param.uses,
                hidden = param.hidden,
                days = param.days.filterNotNull(),
                uTimeStamp = param.utimestamp,
                startTime = param.startTime ?: "",
                endTime = param.endTime ?: "",
                startDate = param.startDate ?: "",
                endDate = param.endDate ?: "",
                requiredInitialPoints = param.requiredInitialPoints,
                requiredSeparatePoints = param.requiredSeparatePoints,
                active = param.active,
                instructions = param.instructions ?: "",
                cooldown = param.cooldown,
                teaser = param.teaser ?: "",
                image = param.image,
                condition = param.condition ?: "",
                categories = param.categories.filterNotNull(),
                timeTag = param.timeTag ?: "",
                linkedOnlineOrderingOfferId = param.linkedOnlineOrderingOfferId ?: 0,
                onlineOrderingOfferName = param.onlineOrderingOfferName ?: ""
        )
    }
}
