/*
 * A parcelable place result with name, area and place ID, plus a blank EMPTY constant.
 */
package com.taltenex.venue.ui.search.custom_location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSearchItem(
    val name: String,
    val area: String,
    val placeID: String
) : Parcelable {
    companion object {
        val EMPTY: LocationSearchItem = LocationSearchItem("", "", "")
    }

    /**
     * Ignores placeID: blank name and area alone make the item empty.
     */
    fun isEmpty() = name.isBlank() && area.isBlank()
    fun isNotEmpty() = isEmpty().not()
}
