/*
 * Holds a venue's opening-hours text plus a closed flag and a display flag, and writes itself to a
 * Parcel by hand. The write and read order must match: the time string first, then isClosed, then
 * displayOpeningHours.
 */
package com.taltenex.venue.ui.offer_detail

import android.os.Parcel
import android.os.Parcelable

data class VenueWorkingHours(
    val time: String? = null,
    val isClosed: Boolean = true,
    val displayOpeningHours: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        // Booleans go into the Parcel as 1 or 0. On read, any nonzero value counts as true.
        parcel.writeInt(if (isClosed) 1 else 0)
        parcel.writeInt(if (displayOpeningHours) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VenueWorkingHours> {
        override fun createFromParcel(parcel: Parcel): VenueWorkingHours {
            // Arguments are positional, so each read must stay in the order used by writeToParcel.
            return VenueWorkingHours(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VenueWorkingHours?> {
            return arrayOfNulls(size)
        }
    }
}
