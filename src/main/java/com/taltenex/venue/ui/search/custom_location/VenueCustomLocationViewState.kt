/*
 * Screen state holding the query, origin, chosen location name and results. It starts empty, with
 * no origin or selection.
 */
package com.taltenex.venue.ui.search.custom_location

import com.taltenex.base.pattern.State
import com.google.android.gms.maps.model.LatLng

data class VenueCustomLocationViewState(
	val search: String = "",
	val origin: LatLng? = null,
	val selectedLocation: String? = null,
	val locationSearchItems: List<LocationSearchItem> = emptyList()
): State
