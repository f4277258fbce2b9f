/*
 * Copies latitude and longitude from the app's Location into a Google Maps LatLng.
 */
package com.taltenex.select_address.mapper

import com.taltenex.core.models.Location
import com.taltenex.ui_common.mapper.Mapper
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class LocationToLatLngMapper @Inject constructor() : Mapper<Location, LatLng> {

    override fun mapToUi(type: Location): LatLng {
        return LatLng(type.latitude, type.longitude)
    }
}
