package com.taltenex.data.mapper

import com.taltenex.data.entity.LoyaltySchemeEntity
import com.taltenex.domain.model.LoyaltyScheme

import javax.inject.Inject

/**
 * Copies every shared field in both directions. The domain model has no uTimeStamp, so a full
 * round trip does not keep the entity's original value.
 */
class LoyaltySchemeMapper @Inject constructor(

): BiMapper<LoyaltySchemeEntity, LoyaltyScheme> {

    override fun mapFromEntity(type: LoyaltySchemeEntity): LoyaltyScheme {
        return LoyaltyScheme(
            id = type.id,
            name = type.name,
            isGroup = type.isGroup,
            scheme = type.scheme,
            description = type.description,
            pointCycle = type.pointCycle,
            image = type.image,
            logo = type.logo,
            active = type.active,
            colour1 = type.colour1,
            colour2 = type.colour2,
            colour3 = type.colour3,
            borderColour = type.borderColour,
            textColour1 = type.textColour1,
            textColour2 = type.textColour2,
            textColour3 = type.textColour3,
            isFavourite = type.isFavourite,
            pointLimit = type.pointLimit,
            pointPeriod = type.pointPeriod,
            showLogo = type.showLogo
        )
    }

    /**
     * uTimeStamp is always written as an empty string, so any value the source entity held is not
     * carried through.
     */
    override fun mapToEntity(type: LoyaltyScheme): LoyaltySchemeEntity {
        return LoyaltySchemeEntity(
            id = type.id,
            name = type.name,
            isGroup = type.isGroup,
            scheme = type.scheme,
            description = type.description,
            pointCycle = type.pointCycle,
            active = type.active,
            borderColour = type.borderColour,
            colour1 = type.colour1,
            colour2 = type.colour2,
            colour3 = type.colour3,
            textColour1 = type.textColour1,
            textColour2 = type.textColour2,
            textColour3 = type.textColour3,
            image = type.image,
            logo = type.logo,
            isFavourite = type.isFavourite,
            pointLimit = type.pointLimit,
            pointPeriod = type.pointPeriod,
            showLogo = type.showLogo,
            uTimeStamp = "",
        )
    }

}
