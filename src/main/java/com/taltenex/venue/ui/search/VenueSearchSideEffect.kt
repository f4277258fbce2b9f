/*
 * These are one-off actions emitted by VenueSearchReducer next to an unchanged state. They show
 * filter or custom-location UI, or open a venue detail or loyalty scheme screen.
 */
package com.taltenex.venue.ui.search

import com.taltenex.base.pattern.SideEffect
import com.taltenex.venue.ui.search.model.VenueListFilter

sealed class VenueSearchSideEffect : SideEffect {
    /**
     * This is a data class, so two ShowFilterUi values with equal filters compare equal.
     */
    data class ShowFilterUi(val filter: VenueListFilter) : VenueSearchSideEffect()

    object ShowCustomLocation : VenueSearchSideEffect()

    class OpenVenueDetailUi(
        val venueId: Int,
        val loyaltySchemeId: Int
    ) : VenueSearchSideEffect()

    class OpenLoyaltySchemeUi(
        val loyaltySchemeId: Int
    ) : VenueSearchSideEffect()
}
