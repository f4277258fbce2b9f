/*
 * Reads the user-set location and turns it into two search effects: one sets the location button
 * state, the other reports the location change with a subtitle and coordinates.
 */
package com.taltenex.venue.ui.search.response

import com.taltenex.base.Result
import com.taltenex.domain.use_cases.GetUserSetLocationUseCase
import com.taltenex.venue.ui.search.LocationButtonState
import com.taltenex.venue.ui.search.VenueSearchEffect
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

class GetUserSetLocationResponse @Inject constructor(
    private val getUserSetLocationUseCase: GetUserSetLocationUseCase
) {
    suspend operator fun invoke(): List<Result<VenueSearchEffect>> {
        val location = getUserSetLocationUseCase.invoke(Unit)
        // Any provider other than "DeviceLocation" counts as a custom location, and its provider
        // string becomes the subtitle. The device case gets a blank subtitle and NEAR_ME.
        val (subtitle, locationButton) = if (location.provider != "DeviceLocation") {
            location.provider to LocationButtonState.CUSTOM_LOCATION
        } else {
            "" to LocationButtonState.NEAR_ME
        }
        // The button-state effect comes before the location change. Both are always wrapped as
        // Success.
        return listOf(
            Result.Success(VenueSearchEffect.UpdateLocationButtonState(locationButton)),
            Result.Success(VenueSearchEffect.LocationChanged(subtitle, LatLng(location.latitude, location.longitude)))
        )
    }
}
