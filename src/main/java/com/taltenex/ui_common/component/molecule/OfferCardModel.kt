/*
 * Models the kinds of offer card as a closed set of data classes. They share offer, venue and
 * loyalty ids, an image string, a name and a use count. Each subclass writes itself to an Android
 * Parcel field by field and rebuilds itself through its own CREATOR, which reads the same fields
 * back in exactly the same order. The six shared fields are written first, as venueId, offerId,
 * loyaltyId, offerImage, offerName, uses, and any subclass-only fields follow. Nothing in the
 * written data names the subclass, so the CREATOR of the class that did the writing must be the
 * one that reads it.
 */
package com.taltenex.ui_common.component.molecule

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, every subclass is in this file and a when over OfferCardModel can
 * be exhaustive. The base lists offerId before venueId while each subclass lists venueId first,
 * and each super call passes them in the base order.
 */
sealed class OfferCardModel(
    open val offerId: Int,
    open val venueId: Int,
    open val loyaltyId: Int,
    open val offerImage: String,
    open val offerName: String,
    open val uses: Int
) : Parcelable {
    /**
     * Adds a venue name and a loyalty logo string, both written after uses.
     */
    data class PromotionalReward(
        override val venueId: Int,
        override val offerId: Int,
        override val loyaltyId: Int,
        override val offerImage: String,
        override val offerName: String,
        override val uses: Int,
        val venueName: String,
        val loyaltyLogo: String
    ) : OfferCardModel(offerId, venueId, loyaltyId, offerImage, offerName, uses) {
        /**
         * Returns 0 because no field is a file descriptor, the only content flag Parcelable
         * defines.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order matches the constructor's parameter order, so createFromParcel can pass
         * each read straight through by position. Reordering one side without the other would, for
         * example, put offerId into venueId without any error, since both are ints.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(venueId)
            dest.writeInt(offerId)
            dest.writeInt(loyaltyId)
            dest.writeString(offerImage)
            dest.writeString(offerName)
            dest.writeInt(uses)
            dest.writeString(venueName)
            dest.writeString(loyaltyLogo)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromotionalReward> = object :
                Parcelable.Creator<PromotionalReward> {
                // Each `!!` throws NullPointerException if the parcel holds a null string at that
                // position. writeToParcel only writes non-null properties, so a parcel written by
                // this class yields four non-null strings.
                override fun createFromParcel(source: Parcel): PromotionalReward = PromotionalReward(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
                )

                // Returns an array of nulls of the requested size, used when a typed array of
                // these models is read from a parcel.
                override fun newArray(size: Int): Array<PromotionalReward?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds a LockedOfferState, written last as a nested Parcelable.
     */
    data class LockedReward(
        override val venueId: Int,
        override val offerId: Int,
        override val loyaltyId: Int,
        override val offerImage: String,
        override val offerName: String,
        override val uses: Int,
        val lockedOfferState: LockedOfferState
    ) : OfferCardModel(offerId, venueId, loyaltyId, offerImage, offerName, uses) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(venueId)
            dest.writeInt(offerId)
            dest.writeInt(loyaltyId)
            dest.writeString(offerImage)
            dest.writeString(offerName)
            dest.writeInt(uses)
            // writeParcelable records the object's class name before its contents, so
            // readParcelable can find the matching CREATOR when reading back.
            dest.writeParcelable(lockedOfferState, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LockedReward> = object :
                Parcelable.Creator<LockedReward> {
                // The class loader of LockedReward is passed so that the class name written by
                // writeParcelable can be resolved. If the nested value reads back as null, `!!`
                // throws.
                override fun createFromParcel(source: Parcel): LockedReward = LockedReward(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readParcelable<LockedOfferState>(
                        LockedReward::class.java.classLoader
                    )!!
                )

                override fun newArray(size: Int): Array<LockedReward?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds a rewardId int after uses. Its layout matches ActiveReward's exactly, so the two can
     * only be told apart by which CREATOR reads them.
     */
    data class OnlineOrderingReward(
        override val venueId: Int,
        override val offerId: Int,
        override val loyaltyId: Int,
        override val offerImage: String,
        override val offerName: String,
        override val uses: Int,
        val rewardId: Int
    ) : OfferCardModel(offerId, venueId, loyaltyId, offerImage, offerName, uses) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: venueId 7, offerId 3, loyaltyId 1, image "a", name "b", uses 2 and rewardId 9
         * go out as 7, 3, 1, "a", "b", 2, 9. createFromParcel feeds them back to the constructor
         * in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(venueId)
            dest.writeInt(offerId)
            dest.writeInt(loyaltyId)
            dest.writeString(offerImage)
            dest.writeString(offerName)
            dest.writeInt(uses)
            dest.writeInt(rewardId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnlineOrderingReward> = object :
                Parcelable.Creator<OnlineOrderingReward> {
                override fun createFromParcel(source: Parcel): OnlineOrderingReward = OnlineOrderingReward(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
                )

                override fun newArray(size: Int): Array<OnlineOrderingReward?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and parcel layout as OnlineOrderingReward. Because it is a separate data
     * class, its equals never matches an OnlineOrderingReward with equal values, and a when branch
     * on one type does not catch the other.
     */
    data class ActiveReward(
        override val venueId: Int,
        override val offerId: Int,
        override val loyaltyId: Int,
        override val offerImage: String,
        override val offerName: String,
        override val uses: Int,
        val rewardId: Int
    ) : OfferCardModel(offerId, venueId, loyaltyId, offerImage, offerName, uses) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(venueId)
            dest.writeInt(offerId)
            dest.writeInt(loyaltyId)
            dest.writeString(offerImage)
            dest.writeString(offerName)
            dest.writeInt(uses)
            dest.writeInt(rewardId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActiveReward> = object :
                Parcelable.Creator<ActiveReward> {
                override fun createFromParcel(source: Parcel): ActiveReward = ActiveReward(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
                )

                override fun newArray(size: Int): Array<ActiveReward?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only the shared fields, so its parcel is just the six common values.
     */
    data class LimitedRewardActive(
        override val venueId: Int,
        override val offerId: Int,
        override val loyaltyId: Int,
        override val offerImage: String,
        override val offerName: String,
        override val uses: Int,
    ) : OfferCardModel(offerId, venueId, loyaltyId, offerImage, offerName, uses) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(venueId)
            dest.writeInt(offerId)
            dest.writeInt(loyaltyId)
            dest.writeString(offerImage)
            dest.writeString(offerName)
            dest.writeInt(uses)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LimitedRewardActive> = object :
                Parcelable.Creator<LimitedRewardActive> {
                // Reads the six values in the order writeToParcel wrote them. Any field added
                // later must be written and read at the same position on both sides.
                override fun createFromParcel(source: Parcel): LimitedRewardActive =
                    LimitedRewardActive(
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                    )

                override fun newArray(size: Int): Array<LimitedRewardActive?> = arrayOfNulls(size)
            }
        }
    }
}
