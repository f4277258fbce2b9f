/*
 * Converts each loyalty-scheme response from the list endpoint into a LoyaltySchemeEntity;
 * UpdateLoyaltySchemesRequest applies it to every element through mapList. The class holds no
 * state between calls. Apart from the fixed isFavourite, the only field that changes name is
 * pointsCycle, which becomes pointCycle, so renaming either property means editing this mapping
 * too.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper

import com.taltenex.data.entity.LoyaltySchemeEntity
import com.taltenex.datasource.remote.loyalty_scheme.response_body.LoyaltySchemeResponse
import javax.inject.Inject
import timber.log.Timber

class LoyaltySchemeResponseMapper @Inject constructor() {
    /**
     * Copies the response into the entity field by field.
     */
    operator fun invoke(loyaltySchemeResponse: LoyaltySchemeResponse): LoyaltySchemeEntity {
        if(loyaltySchemeResponse.id == 1121){
            Timber.e("loyaltySchemeResponse $loyaltySchemeResponse")
        }
        // isFavourite is always false here (the favourites list sets it); every other field
        // comes straight from the response.
        return LoyaltySchemeEntity(
            id = loyaltySchemeResponse.id,
            name = loyaltySchemeResponse.name,
            isGroup = loyaltySchemeResponse.isGroup,
            scheme = loyaltySchemeResponse.scheme,
            pointCycle = loyaltySchemeResponse.pointsCycle,
            uTimeStamp = loyaltySchemeResponse.uTimeStamp,
            description = loyaltySchemeResponse.description,
            active = loyaltySchemeResponse.active,
            logo = loyaltySchemeResponse.logo,
            image = loyaltySchemeResponse.image,
            colour1 = loyaltySchemeResponse.colour1,
            colour2 = loyaltySchemeResponse.colour2,
            colour3 = loyaltySchemeResponse.colour3,
            borderColour = loyaltySchemeResponse.borderColour,
            textColour1 = loyaltySchemeResponse.textColour1,
            textColour2 = loyaltySchemeResponse.textColour2,
            textColour3 = loyaltySchemeResponse.textColour3,
            showLogo = loyaltySchemeResponse.showLogo,
            isFavourite = false,
            pointPeriod = loyaltySchemeResponse.pointPeriod,
            pointLimit = loyaltySchemeResponse.pointLimit
        )
    }
}
