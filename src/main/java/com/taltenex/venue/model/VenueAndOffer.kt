/*
 * Parcelable pair of an offer id and a venue id, written to and read from a Parcel as two ints.
 */
package com.taltenex.venue.model

import android.os.Parcel
import android.os.Parcelable

data class VenueAndOffer(val offerId: Int, val venueId: Int): Parcelable {

	override fun describeContents() = 0

	/**
	 * offerId must be written before venueId, the order createFromParcel reads them back.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(offerId)
		out.writeInt(venueId)
	}

	@Suppress("unused")
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VenueAndOffer> = object : Parcelable.Creator<VenueAndOffer> {
			override fun createFromParcel(parcel: Parcel): VenueAndOffer {
				return VenueAndOffer(parcel.readInt(), parcel.readInt())
			}

			override fun newArray(size: Int): Array<VenueAndOffer?> {
				return arrayOfNulls(size)
			}
		}
	}
}
