/*
 * Converts offers between OfferEntity and CachedOffer by copying all twenty-six properties in the
 * same order in both directions, with no parsing or defaults. Because nothing is transformed, a
 * round trip carries each value through unchanged. A field added to either class must be added to
 * both argument lists.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedOffer
import com.taltenex.data.entity.OfferEntity

import javax.inject.Inject

class CachedOfferBiMapper @Inject constructor() :
    BiMapper<OfferEntity, CachedOffer> {

    /**
     * Arguments are positional, so the startTime and endTime pair and the startDate and endDate
     * pair must stay in order; a swap would still compile if their types match.
     */
    override fun mapFromEntity(type: OfferEntity): CachedOffer =
        CachedOffer(
            type.id,
            type.venueId,
            type.loyaltySchemeID,
            type.description,
            type.icon,
            type.type,
            type.uses,
            type.hidden,
            type.days,
            type.uTimeStamp,
            type.startTime,
            type.endTime,
            type.startDate,
            type.endDate,
            type.requiredInitialPoints,
            type.requiredSeparatePoints,
            type.active,
            type.instructions,
            type.cooldown,
            type.teaser,
            type.image,
            type.condition,
            type.categories,
            type.timeTag,
            type.linkedOnlineOrderingOfferId,
            type.onlineOrderingOfferName
        )

    /**
     * Mirrors mapFromEntity line for line; keep the two lists in step whenever either one is
     * edited.
     */
    override fun mapToEntity(type: CachedOffer): OfferEntity =
        OfferEntity(
            type.id,
            type.venueId,
            type.loyaltySchemeID,
            type.description,
            type.icon,
            type.type,
            type.uses,
            type.hidden,
            type.days,
            type.uTimeStamp,
            type.startTime,
            type.endTime,
            type.startDate,
            type.endDate,
            type.requiredInitialPoints,
            type.requiredSeparatePoints,
            type.active,
            type.instructions,
            type.cooldown,
            type.teaser,
            type.image,
            type.condition,
            type.categories,
            type.timeTag,
            type.linkedOnlineOrderingOfferId,
            type.onlineOrderingOfferName
        )
}
