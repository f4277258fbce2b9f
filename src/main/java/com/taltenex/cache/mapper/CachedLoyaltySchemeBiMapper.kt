/*
 * Converts loyalty scheme records between LoyaltySchemeEntity and CachedLoyaltyScheme by copying
 * each property positionally, with no transformation. The two constructors order their parameters
 * differently, so each direction keeps its own argument list.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedLoyaltyScheme
import com.taltenex.data.entity.LoyaltySchemeEntity

import javax.inject.Inject

class CachedLoyaltySchemeBiMapper @Inject constructor() :
    BiMapper<LoyaltySchemeEntity, CachedLoyaltyScheme> {

    /**
     * Argument order follows CachedLoyaltyScheme: the three colours, the three text colours, then
     * borderColour, with uTimeStamp, isFavourite and showLogo placed near the end.
     */
    override fun mapFromEntity(type: LoyaltySchemeEntity): CachedLoyaltyScheme =
        CachedLoyaltyScheme(
            type.id,
            type.name,
            type.isGroup,
            type.scheme,
            type.pointCycle,
            type.description,
            type.active,
            type.logo,
            type.image,
            type.colour1,
            type.colour2,
            type.colour3,
            type.textColour1,
            type.textColour2,
            type.textColour3,
            type.borderColour,
            type.uTimeStamp,
            type.isFavourite,
            type.showLogo,
            type.pointPeriod,
            type.pointLimit
        )

    /**
     * LoyaltySchemeEntity takes uTimeStamp right after pointCycle, borderColour before the text
     * colours and showLogo last; a misplaced argument still compiles whenever the neighbouring
     * types match.
     */
    override fun mapToEntity(type: CachedLoyaltyScheme): LoyaltySchemeEntity =
        LoyaltySchemeEntity(
            type.id,
            type.name,
            type.isGroup,
            type.scheme,
            type.pointCycle,
            type.uTimeStamp,
            type.description,
            type.active,
            type.logo,
            type.image,
            type.colour1,
            type.colour2,
            type.colour3,
            type.borderColour,
            type.textColour1,
            type.textColour2,
            type.textColour3,
            type.isFavourite,
            type.pointPeriod,
            type.pointLimit,
            type.showLogo
        )
}
