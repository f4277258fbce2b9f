/*
 * These are the effects that VenueSearchReducer.reduce turns into a new state. Seven of them copy
 * their payload into VenueSearchViewState. The four UI effects leave the state unchanged and only
 * produce a matching VenueSearchSideEffect.
 */
package com.taltenex.venue.ui.search

import androidx.paging.PagingData
import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

sealed class VenueSearchEffect : Effect {

    class UpdateVenueModels(val venueModels: Flow<PagingData<VenueModel>>) : VenueSearchEffect()

    /**
     * This carries no filter: the reducer reads the filter from the current state when this effect
     * is reduced.
     */
    object ShowFilterUi : VenueSearchEffect()

    /**
     * The reducer treats this the same as FilterChanged; both overwrite state.filter.
     */
    class UpdateFilters(val filter: VenueListFilter) : VenueSearchEffect()

    object ShowCustomLocationUi : VenueSearchEffect()

    class UpdateSearch(val search: String) : VenueSearchEffect()

    class OpenVenueDetailUi(
        val venueId: Int,
        val loyaltySchemeId: Int
    ) : VenueSearchEffect()

    class OpenLoyaltySchemeUi(
        val loyaltySchemeId: Int
    ) : VenueSearchEffect()

    class UpdateLocationButtonState(val locationButtonState: LocationButtonState) : VenueSearchEffect()

    class FilterChanged(val venueListFilter: VenueListFilter) : VenueSearchEffect()

    /**
     * Both fields are set together in one state copy, so the name and coordinates never diverge in
     * state.
     */
    class LocationChanged(val locationName: String, val location: LatLng) : VenueSearchEffect()

    class SearchViewTypeChanged(val viewType: VenuesViewType) : VenueSearchEffect()
}
