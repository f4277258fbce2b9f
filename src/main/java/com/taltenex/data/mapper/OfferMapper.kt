/*
 * Converts offers between the stored OfferEntity and the domain Offer by passing the same 26 named
 * arguments straight across in both directions. Neither method changes or defaults any of those
 * values. uTimeStamp is carried both ways here, so mapping an entity out and back keeps it, unlike
 * LoyaltySchemeMapper, which resets it to an empty string.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.OfferEntity
import com.taltenex.domain.model.Offer

import javax.inject.Inject

/**
 * Holds no state; each call builds a fresh object from its argument alone.
 */
class OfferMapper @Inject constructor(): BiMapper<OfferEntity, Offer> {

    /**
     * Reads every value from the entity without checks or conversion, so fields such as days,
     * categories and the start and end dates reach the domain exactly as the entity stores them,
     * empty or null values included where their types allow it.
     */
    override fun mapFromEntity(type: OfferEntity): Offer {
        return Offer(
            id = type.id,
            venueId = type.venueId,
            loyaltySchemeID = type.loyaltySchemeID,
            description = type.description,
            icon = type.icon,
            type = type.type,
            uses = type.uses,
            hidden = type.hidden,
            days = type.days,
            uTimeStamp = type.uTimeStamp,
            startTime = type.startTime,
            endTime = type.endTime,
            startDate = type.startDate,
            endDate = type.endDate,
            requiredSeparatePoints = type.requiredSeparatePoints,
            requiredInitialPoints = type.requiredInitialPoints,
            active = type.active,
            instructions = type.instructions,
            cooldown = type.cooldown,
            teaser = type.teaser,
            image = type.image,
            condition = type.condition,
            categories = type.categories,
            timeTag = type.timeTag,
            linkedOnlineOrderingOfferId = type.linkedOnlineOrderingOfferId,
            onlineOrderingOfferName = type.onlineOrderingOfferName
        )
    }

    /**
     * Mirrors mapFromEntity with the same argument list. A field added to both Offer and
     * OfferEntity needs adding in both methods to keep the two directions matching.
     */
    override fun mapToEntity(type: Offer): OfferEntity {
        return OfferEntity(
            id = type.id,
            venueId = type.venueId,
            loyaltySchemeID = type.loyaltySchemeID,
            description = type.description,
            icon = type.icon,
            type = type.type,
            uses = type.uses,
            hidden = type.hidden,
            days = type.days,
            uTimeStamp = type.uTimeStamp,
            startTime = type.startTime,
            endTime = type.endTime,
            startDate = type.startDate,
            endDate = type.endDate,
            requiredSeparatePoints = type.requiredSeparatePoints,
            requiredInitialPoints = type.requiredInitialPoints,
            active = type.active,
            instructions = type.instructions,
            cooldown = type.cooldown,
            teaser = type.teaser,
            image = type.image,
            condition = type.condition,
            categories = type.categories,
            timeTag = type.timeTag,
            linkedOnlineOrderingOfferId = type.linkedOnlineOrderingOfferId,
            onlineOrderingOfferName = type.onlineOrderingOfferName
        )
    }

}
