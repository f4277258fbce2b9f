/*
 * Holds one day's opening hours as a string resource id plus optional text, and makes it
 * Parcelable by hand: writeToParcel writes the id then the text, and CREATOR reads them back in
 * that order.
 */
package com.taltenex.venue.ui.component.molecule

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/**
 * @param dayName - string resource value of the day we represent opening hours for.
 * @param description - description of opening hours
 */
@Stable
data class VenueOpeningHoursModel(
    @StringRes val dayName: Int,
    val description: String?,
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(dayName)
        // A null description is written as null and readString returns it as null.
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueOpeningHoursModel> = object : Parcelable.Creator<VenueOpeningHoursModel> {
            // Reads the int before the string to match writeToParcel; changing the order on only
            // one side would mix up the fields.
            override fun createFromParcel(parcel: Parcel): VenueOpeningHoursModel = VenueOpeningHoursModel(
                parcel.readInt(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<VenueOpeningHoursModel?> = arrayOfNulls(size)
        }
    }
}
