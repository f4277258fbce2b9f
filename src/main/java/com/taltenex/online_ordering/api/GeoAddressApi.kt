/*
 * Reverse-geocodes a latitude/longitude Location into a street Address with the platform Geocoder.
 * invoke runs the blocking lookup on the injected IO dispatcher and returns the single best match.
 * It returns null when nothing matches or the lookup throws an IOException.
 */
package com.taltenex.online_ordering.api

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class GeoAddressApi @Inject constructor(
    @ApplicationContext val context: Context,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        location: Location
    ): Address? {
        return withContext(coroutineDispatcher) {
            try {
                getAddressFromLocation(location).firstOrNull()
            } catch (e: IOException) {
                Timber.e("e $e")
                null
            }
        }
    }

    private fun getAddressFromLocation(
        location: Location,
    ): List<Address> {
        // Address text comes back in the device's current default locale.
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses = geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        )

        // A null result from the platform becomes an empty list, so firstOrNull in invoke gives
        // null instead of failing.
        return addresses ?: listOf()
    }
}
