/*
 * One-shot event the reducer emits when a location is selected, carrying that location's name.
 */
package com.taltenex.venue.ui.search.custom_location

import com.taltenex.base.pattern.SideEffect

sealed class VenueCustomLocationSideEffect: SideEffect {
	class LocationUpdated(val locationName: String): VenueCustomLocationSideEffect()
}
