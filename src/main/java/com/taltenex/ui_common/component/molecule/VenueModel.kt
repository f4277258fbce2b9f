/*
 * Defines two kinds of venue, one for map markers (with a location and a visited flag) and one for
 * list rows (with a loyalty logo and distance text), which share six common fields through a
 * sealed parent. Each kind writes itself into a Parcel field by field, and its CREATOR rebuilds it
 * by reading the same fields in the same order. Any added or reordered field must be changed in
 * both writeToParcel and createFromParcel.
 */
package com.taltenex.ui_common.component.molecule

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * Sealed, so only the two nested classes can extend it and a when over a VenueModel can cover
 * every case. The subclasses override every field.
 */
sealed class VenueModel(
    open val venueId: Int,
    open var loyaltySchemeId: Int,
    open val venueName: String,
    open val hasOnlineOrdering: Boolean,
    open val foodType: String,
    open val venueImage: String,
) : Parcelable {

    data class VenueMapModel(
        override val venueId: Int,
        override var loyaltySchemeId: Int,
        override var venueName: String,
        override val foodType: String,
        override val hasOnlineOrdering: Boolean,
        override val venueImage: String,
        val location: LatLng,
        val hasVisited: Boolean,
    ) : VenueModel(
        venueId = venueId,
        loyaltySchemeId = loyaltySchemeId,
        venueName = venueName,
        foodType = foodType,
        hasOnlineOrdering = hasOnlineOrdering,
        venueImage = venueImage,
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(venueId)
            parcel.writeInt(loyaltySchemeId)
            parcel.writeString(venueName)
            parcel.writeString(foodType)
            // Booleans are stored as 1 or 0 and read back as != 0, so any nonzero int counts as
            // true.
            parcel.writeInt(if (hasOnlineOrdering) 1 else 0)
            parcel.writeString(venueImage)
            // writeParcelable also records the class, so the read side has to supply a class
            // loader that can find LatLng.
            parcel.writeParcelable(location, flags)
            parcel.writeInt(if (hasVisited) 1 else 0)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VenueMapModel> {
            /**
             * Values are passed by position, so the constructor's parameter order (foodType before
             * hasOnlineOrdering, unlike the parent) must match the write order. A null string read
             * back throws at !!.
             */
            override fun createFromParcel(p: Parcel): VenueMapModel {
                return VenueMapModel(
                    p.readInt(),
                    p.readInt(),
                    p.readString()!!,
                    p.readString()!!,
                    p.readInt() != 0,
                    p.readString()!!,
                    p.readParcelable<LatLng>(VenueMapModel::class.java.classLoader)!!,
                    p.readInt() != 0
                )
            }

            /**
             * Gives a null-filled array of the requested size for Parcel to fill with venue
             * objects.
             */
            override fun newArray(size: Int): Array<VenueMapModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class VenueListModel(
        override val venueId: Int,
        override var loyaltySchemeId: Int,
        override var venueName: String,
        override val foodType: String,
        override val hasOnlineOrdering: Boolean,
        override val venueImage: String,
        var loyaltyLogo: String,
        val distance: String,
    ) : VenueModel(
        venueId = venueId,
        loyaltySchemeId = loyaltySchemeId,
        venueName = venueName,
        foodType = foodType,
        hasOnlineOrdering = hasOnlineOrdering,
        venueImage = venueImage,
    ), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(venueId)
            parcel.writeInt(loyaltySchemeId)
            parcel.writeString(venueName)
            parcel.writeString(foodType)
            parcel.writeInt(if (hasOnlineOrdering) 1 else 0)
            parcel.writeString(venueImage)
            // These two list-only strings are written after the shared fields, so they must be
            // read last.
            parcel.writeString(loyaltyLogo)
            parcel.writeString(distance)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VenueListModel> {
            /**
             * Reads the same eight values in the same order as writeToParcel wrote them.
             */
            override fun createFromParcel(p: Parcel): VenueListModel {
                return VenueListModel(
                    p.readInt(),
                    p.readInt(),
                    p.readString()!!,
                    p.readString()!!,
                    p.readInt() != 0,
                    p.readString()!!,
                    p.readString()!!,
                    p.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VenueListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
