/*
 * Turns an address given as separate parts into map coordinates using the platform Geocoder,
 * running on the injected IO dispatcher. invoke joins the non-empty parts into one query string,
 * asks the Geocoder for at most one match and maps its latitude and longitude to a GeoPoint. An
 * IOException is logged and yields null, and null is also returned when nothing matches.
 * getLocation calls invoke and converts the point into the core Location model.
 */
package com.taltenex.select_address.api

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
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
        addressLineOne: String,
        city: String,
        postCode: String,
        country: String,
    ): GeoPoint? = withContext(coroutineDispatcher) {
        // Only IOException is caught here; any other exception from the Geocoder reaches the
        // caller.
        return@withContext try {
            val search = getAddressQueryString(
                addressLineOne = addressLineOne,
                city = city,
                postCode = postCode,
                country = country
            )
            getAddress(search)?.run { GeoPoint(latitude, longitude) }
        } catch (e: IOException) {
            Timber.e("$e, Unable to get GeoLocation")
            null
        }
    }

    suspend fun getLocation(addressLineOne: String,
                            city: String,
                            postCode: String,
                            country: String): Location? {
        val point = invoke(addressLineOne, city, postCode, country)
        return point?.let { Location(latitude = it.latitude, longitude = it.longitude) }
    }

    private fun getAddressQueryString(addressLineOne: String,
                                      city: String,
                                      postCode: String,
                                      country: String): String {
        // Each part is added only when non-empty. For example, "1 High St", "", "AB1", "UK" gives
        // "1 High St ,AB1,UK". If all four parts are empty, the query is an empty string.
        return buildString {
            if (addressLineOne.isNotEmpty()) {
                append("$addressLineOne ")
            }
            if (city.isNotEmpty()) {
                // A comma is added only once something has been written, so the result never
                // starts with a comma.
                if (isNotEmpty())
                    append(",")
                append(city)
            }
            if (postCode.isNotEmpty()) {
                if (isNotEmpty())
                    append(",")
                append(postCode)
            }
            if (country.isNotEmpty()) {
                if (isNotEmpty())
                    append(",")
                append(country)
            }
        }
    }

    @Throws(IOException::class)
    private fun getAddress(query: String): Address? {
        // The Geocoder lookup blocks, which is why invoke moves the work onto the IO dispatcher.
        // firstOrNull turns a null or empty result list into null.
        return Geocoder(context)
            .getFromLocationName(query, 1)
            ?.firstOrNull()
    }
}
