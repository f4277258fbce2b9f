/*
 * Carries one venue's preview data across Android parcels. writeToParcel writes the fields in a
 * fixed order, and Creator reads them back in that same order. Any added, removed or reordered
 * field must therefore change both sides together.
 */
package com.taltenex.venue.ui.component.organism

import android.os.Parcel
import android.os.Parcelable
import com.taltenex.ui_common.component.molecule.OfferCardModel

data class VenuePreviewsModel(
    val venueName: String,
    val offerCards: List<OfferCardModel> = listOf(),
    val venueId: Int,
    val isComingSoon: Boolean,
    val hasVisited: Boolean,
    val latitude: Double,
    val longitude: Double
): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(venueName)
        // The count goes first so the reader knows how many cards to read. An empty list writes 0
        // and reads back empty.
        out.writeInt(offerCards.size)
        offerCards.forEach { out.writeParcelable(it, flags) }
        out.writeInt(venueId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isComingSoon) 1 else 0)
        out.writeInt(if (hasVisited) 1 else 0)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VenuePreviewsModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            VenuePreviewsModel(
                parcel.readString()!!,
                mutableListOf<OfferCardModel?>().apply {
                    repeat(parcel.readInt()) {
                        // readParcelable returns a nullable value, hence the OfferCardModel? list
                        // and the unchecked cast to List<OfferCardModel>.
                        add(parcel.readParcelable<OfferCardModel>(VenuePreviewsModel::class.java.classLoader))
                    }
                } as List<OfferCardModel>,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble()
            )

        override fun newArray(size: Int): Array<VenuePreviewsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenuePreviewsModel> = Creator()
    }
}
