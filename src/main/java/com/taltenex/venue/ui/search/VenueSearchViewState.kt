/*
 * Immutable state for the venue search screen, implementing State, with a default for every field
 * so an empty instance is valid.
 */
package com.taltenex.venue.ui.search

import androidx.paging.PagingData
import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class VenueSearchViewState(
    val venueModels: Flow<PagingData<VenueModel>> = emptyFlow(),
    val search: String = "",
    val locationButtonState: LocationButtonState = LocationButtonState.NEAR_ME,
    val filter: VenueListFilter = VenueListFilter(),
    val locationName: String = "",
    val location: LatLng = LatLng(0.0, 0.0),
    val venueViewType: VenuesViewType = VenuesViewType.LIST_VIEW
) : State
