/*
 * Carries the three filter selections between screens as a Parcelable. Each list is written as a
 * count followed by its enum constant names and is read back in the same order.
 */
package com.taltenex.venue.ui.search.model

import android.os.Parcel
import android.os.Parcelable

data class VenueListFilter(
    val services: List<ServiceFilter> = listOf(),
    val foodTypes: List<FoodTypeFilter> = listOf(),
    val venueTypes: List<VenueTypeFilter> = listOf()
) : Parcelable {
    /**
     * Returns true only when all three lists are empty. A single selected filter in any category
     * makes it false.
     */
    fun isEmpty(): Boolean {
        return services.isEmpty()
            && foodTypes.isEmpty()
            && venueTypes.isEmpty()
    }

    fun isNotEmpty(): Boolean = isEmpty().not()

    override fun describeContents(): Int = 0

    /**
     * The write order is services, food types, then venue types, and it must match
     * createFromParcel. For example, [ONLINE_ORDERING], [], [BAR] writes 1, "ONLINE_ORDERING", 0,
     * 1, "BAR".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(services.size)
        services.forEach { out.writeString(it.name) }
        out.writeInt(foodTypes.size)
        foodTypes.forEach { out.writeString(it.name) }
        out.writeInt(venueTypes.size)
        venueTypes.forEach { out.writeString(it.name) }
    }

    companion object CREATOR : Parcelable.Creator<VenueListFilter> {
        /**
         * Named arguments are evaluated in source order, so each count is read just before its
         * names. valueOf throws IllegalArgumentException if a stored name no longer matches a
         * constant.
         */
        override fun createFromParcel(source: Parcel): VenueListFilter = VenueListFilter(
            services = MutableList(source.readInt()) { ServiceFilter.valueOf(source.readString()!!) },
            foodTypes = MutableList(source.readInt()) { FoodTypeFilter.valueOf(source.readString()!!) },
            venueTypes = MutableList(source.readInt()) { VenueTypeFilter.valueOf(source.readString()!!) }
        )

        override fun newArray(size: Int): Array<VenueListFilter?> = arrayOfNulls(size)
    }
}
