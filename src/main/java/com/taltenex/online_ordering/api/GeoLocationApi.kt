/*
 * Forward-geocodes typed addresses into coordinates with the platform Geocoder. There are two
 * invoke overloads: one takes an OnlineOrderingAddress and gives a GeoPoint, the other takes
 * ContactDetails and gives a Location. Each runs the blocking lookup on the injected IO dispatcher
 * and queries by address line one, city and postcode, asking for at most one match. Each returns
 * null for a null input, no match or an IOException.
 */
package com.taltenex.online_ordering.api

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.online_ordering.ui.component.molecule.ContactDetails
import com.taltenex.select_address.api.model.GeoPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class GeoLocationApi @Inject constructor(
    @ApplicationContext val context: Context,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        address: OnlineOrderingAddress?
    ): GeoPoint? {
        return withContext(coroutineDispatcher) {
            try {
                // A null address skips the geocoder call and yields null directly.
                address?.let { address ->
                    getAddressFromLocation(address).firstOrNull()?.let {
                        GeoPoint(
                            it.latitude,
                            it.longitude
                        )
                    }
                }
            } catch (e: IOException) {
                Timber.e("e $e")
                null
            }
        }
    }

    private fun getAddressFromLocation(
        address: OnlineOrderingAddress,
    ): List<Address> {
        // No locale is passed, so the Geocoder uses the device's default locale.
        val geocoder = Geocoder(context)
        // The query joins the three fields with commas, e.g. "1 High St", "Leeds", "LS1 1AA"
        // becomes "1 High St, Leeds, LS1 1AA".
        val addresses = geocoder.getFromLocationName("${address.addressLineOne}, ${address.city}, ${address.postcode}", 1)

        // A null platform result maps to an empty list, so firstOrNull in invoke gives null.
        return addresses ?: arrayListOf()
    }

    suspend operator fun invoke(
        contactDetails: ContactDetails?
    ): Location? {
        return withContext(coroutineDispatcher) {
            try {
                // A null contactDetails short-circuits to null without a lookup.
                contactDetails?.let { address ->
                    getLocationFromAddress(address).firstOrNull()?.toEmbargoLocation()
                }
            } catch (e: IOException) {
                Timber.e("e $e")
                null
            }
        }
    }

    private fun getLocationFromAddress(
        address: ContactDetails,
    ): List<Address> {
        val geocoder = Geocoder(context)
        val addresses = geocoder.getFromLocationName("${address.addressLineOne}, ${address.city}, ${address.postcode}", 1)

        return addresses ?: arrayListOf()
    }

    /**
     * Keeps only the latitude and longitude of the matched Address.
     */
    private fun Address.toEmbargoLocation() = Location(this.latitude, this.longitude)
}
