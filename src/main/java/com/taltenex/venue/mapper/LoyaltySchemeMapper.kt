/*
 * Builds the loyalty scheme screen state from a scheme-and-offers result. It first works out which
 * point cycle the user's points fall in. It then asks LoyaltyCardMapper for cards in order: an
 * optional filled previous card, the current card with the real points, and an empty next card.
 * Venue previews come from VenuePreviewModelMapper, one per venue offer result, and each gets the
 * same location and points.
 */
package com.taltenex.venue.mapper

import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import com.taltenex.venue.domain.usecase.GetLoyaltySchemeAndOffersUseCase
import com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeViewState
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class LoyaltySchemeMapper @Inject constructor(
    private val venuePreviewModelMapper: VenuePreviewModelMapper,
    private val loyaltyCardMapper: LoyaltyCardMapper
) : Mapper<GetLoyaltySchemeAndOffersUseCase.SchemeOffers, LoyaltySchemeViewState> {

    override fun mapToUi(type: GetLoyaltySchemeAndOffersUseCase.SchemeOffers): LoyaltySchemeViewState {
        val loyaltyCards = mutableListOf<LoyaltyCardModel>()
        // offsetIndex is the zero-based cycle the points belong to; an exact multiple stays on the
        // card it just filled. With pointCycle 10, 25 points gives 2, 20 points gives 1 and 0
        // points gives 0. A zero pointCycle makes the division throw ArithmeticException.
        val offsetIndex = when {
            type.points >= type.loyaltyScheme.pointCycle && type.points % type.loyaltyScheme.pointCycle == 0 ->
                (type.points / type.loyaltyScheme.pointCycle) - 1
            else -> type.points / type.loyaltyScheme.pointCycle
        }
        // The previous card gets exactly one cycle of points, so it shows as full, at position
        // offsetIndex - 1. It is added first so the list stays in cycle order.
        if (type.hasPreviousCard) {
            val card = loyaltyCardMapper.mapToUi(
                LoyaltyCardMapper.Params(
                    loyaltyScheme = type.loyaltyScheme,
                    offers = type.offers,
                    points = type.loyaltyScheme.pointCycle,
                    header = LoyaltyCardMapper.ParamsTopHeader.Rewards(0),
                    isCurrentCard = false,
                    previousPointCard = true,
                    cardPosition = offsetIndex - 1
                )
            )
            loyaltyCards.add(card)
        }
        // The current card is the only one built with isCurrentCard true and the user's real point
        // total.
        val card = loyaltyCardMapper.mapToUi(
            LoyaltyCardMapper.Params(
                loyaltyScheme = type.loyaltyScheme,
                offers = type.offers,
                points = type.points,
                header = LoyaltyCardMapper.ParamsTopHeader.Rewards(0),
                isCurrentCard = true,
                cardPosition = offsetIndex
            )
        )
        loyaltyCards.add(card)
        // The next card starts at zero points, one position after the current card.
        val nextCard = loyaltyCardMapper.mapToUi(
            LoyaltyCardMapper.Params(
                loyaltyScheme = type.loyaltyScheme,
                offers = type.offers,
                points = 0,
                header = LoyaltyCardMapper.ParamsTopHeader.Rewards(0),
                isCurrentCard = false,
                cardPosition = offsetIndex + 1
            )
        )
        loyaltyCards.add(nextCard)
        val doesOnlineOrderingPickup = type.doesOnlineOrderingPickup
        val doesOnlineOrderingDelivery = type.doesOnlineOrderingDelivery
        val venueLogo = type.loyaltyScheme.logo
        val loyaltySchemeDescription = type.loyaltyScheme.description
        // Every venue preview gets the same location and the user's total points, whatever its
        // venue.
        val venueList = type.venueOfferResults.map {
            venuePreviewModelMapper.mapToUi(
                VenuePreviewModelMapper.Params(
                    location = type.location,
                    venueOfferResult = it,
                    points = type.points
                )
            )
        }
        // The map centre is the same location converted to a LatLng.
        val mapLatLng = LatLng(type.location.latitude, type.location.longitude)
        return LoyaltySchemeViewState(
            loyaltyCards = loyaltyCards,
            description = loyaltySchemeDescription,
            logo = venueLogo,
            doesDeliveryOnlineOrdering = doesOnlineOrderingDelivery,
            doesPickupOnlineOrdering = doesOnlineOrderingPickup,
            location = mapLatLng,
            venuePreviewsModels = venueList
        )
    }
}
