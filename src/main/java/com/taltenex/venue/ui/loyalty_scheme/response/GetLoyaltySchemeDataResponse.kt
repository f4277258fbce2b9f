/*
 * Loads a loyalty scheme and its offers for a scheme id, converts the result into a UI model
 * through LoyaltySchemeMapper, and copies that model's fields into a LoyaltySchemeEffect.Init.
 * asFlow is the last step, so the returned Flow of Result carries the Init built from the mapped
 * values.
 */
package com.taltenex.venue.ui.loyalty_scheme.response

import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.venue.domain.usecase.GetLoyaltySchemeAndOffersUseCase
import com.taltenex.venue.mapper.LoyaltySchemeMapper
import com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeEffect
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLoyaltySchemeDataResponse @Inject constructor(
    private val getLoyaltySchemeAndOffersUseCase: GetLoyaltySchemeAndOffersUseCase,
    private val loyaltySchemeMapper: LoyaltySchemeMapper
) {

    suspend operator fun invoke(schemeId: Int): Flow<Result<LoyaltySchemeEffect.Init>> =
        getLoyaltySchemeAndOffersUseCase(schemeId)
            .map { loyaltySchemeMapper.mapToUi(it) }
            .map {
                // The Init arguments are passed by position, so their order must match the Init
                // constructor's parameter order.
                with(it) {
                    LoyaltySchemeEffect.Init(
                        loyaltyCards,
                        logo,
                        description,
                        location,
                        doesDeliveryOnlineOrdering,
                        doesPickupOnlineOrdering,
                        venuePreviewsModels
                    )
                }
            }
            .asFlow()
}
