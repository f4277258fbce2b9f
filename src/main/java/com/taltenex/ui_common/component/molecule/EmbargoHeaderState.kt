/*
 * Defines the header appearances as a sealed hierarchy in which every variant is Parcelable and
 * restores itself through its own CREATOR. Each variant's writeToParcel writes fields in a fixed
 * order, and its Creator reads them back in that same order, so the two must change together.
 * Colours go through the private readColor and writeColor helpers at the bottom, which carry a
 * packed Long or null. Default and Titled.User carry the same help, guest, trial and picture
 * fields, and User also puts a title ahead of them.
 */
package com.taltenex.ui_common.component.molecule

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color

/**
 * [EmbargoHeaderState] describes different appearances of [EmbargoHeader].
 */
sealed class EmbargoHeaderState(open val backgroundColor: Color?): Parcelable {
    /**
     * Hide is a single shared instance whose background is fixed to transparent, so it has no
     * state of its own to parcel.
     */
    object Hide: EmbargoHeaderState(backgroundColor = Color.Transparent) {
        @JvmField
        val CREATOR: Parcelable.Creator<Hide> = Creator()

        class Creator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                // The int is read and discarded only to consume the marker that writeToParcel
                // writes, keeping the parcel position in step. Returning the object itself keeps
                // identity checks against Hide working after a round trip.
                parcel.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> {
                return arrayOfNulls(size)
            }

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written value is never read back. It only has to stay paired with the single
            // readInt in the Creator.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    /**
     * isGuest and profilePicture are var, so they can be changed in place, and equals and hashCode
     * use whatever values they hold at the time.
     */
    data class Default(
        override val backgroundColor: Color?,
        val hasHelpIcon: Boolean,
        var isGuest: Boolean,
        val remainingTrialPeriod: Int,
        var profilePicture: String,
    ): EmbargoHeaderState(
        backgroundColor = backgroundColor,
    ) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Default> = Creator()
        }

        class Creator: Parcelable.Creator<Default> {
            /**
             * Reads in write order: background colour, help flag, guest flag, trial period,
             * picture. Any non-zero int reads as true.
             */
            override fun createFromParcel(parcel: Parcel): Default {
                return Default(
                    backgroundColor = parcel.readColor(),
                    hasHelpIcon = parcel.readInt() != 0,
                    isGuest = parcel.readInt() != 0,
                    remainingTrialPeriod = parcel.readInt(),
                    profilePicture = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeColor(backgroundColor)
            // Booleans travel as ints. For example, hasHelpIcon true writes 1, and the Creator
            // reads 1 != 0 as true.
            parcel.writeInt(if (hasHelpIcon) 1 else 0)
            parcel.writeInt(if (isGuest) 1 else 0)
            parcel.writeInt(remainingTrialPeriod)
            parcel.writeString(profilePicture)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    /**
     * Simple narrows title to a non-null String, while User keeps it nullable.
     */
    sealed class Titled(
        open val title: String?,
        override val backgroundColor: Color?,
    ): EmbargoHeaderState(backgroundColor = backgroundColor) {
        data class Simple(
            override val title: String,
            override val backgroundColor: Color?,
            val titleColor: Color?,
        ): Titled(title = title, backgroundColor = backgroundColor) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Simple> = Creator()
            }

            class Creator: Parcelable.Creator<Simple> {
                /**
                 * Mirrors writeToParcel below: title, background colour, then title colour.
                 */
                override fun createFromParcel(parcel: Parcel): Simple {
                    return Simple(
                        title = parcel.readString(),
                        backgroundColor = parcel.readColor(),
                        titleColor = parcel.readColor(),
                    )
                }

                override fun newArray(size: Int): Array<Simple?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * The order is title, background color, then title color. Both colors go through
             * writeColor, so either may be null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeColor(backgroundColor)
                parcel.writeColor(titleColor)
            }

            override fun describeContents(): Int {
                return 0
            }

        }

        data class User(
            override val title: String?,
            override val backgroundColor: Color?,
            val hasHelpIcon: Boolean,
            var isGuest: Boolean,
            val remainingTrialPeriod: Int,
            var profilePicture: String,
        ): Titled(
            title = title,
            backgroundColor = backgroundColor,
        ) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<User> = Creator()
            }

            class Creator: Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    return User(
                        title = parcel.readString(),
                        backgroundColor = parcel.readColor(),
                        hasHelpIcon = parcel.readInt() != 0,
                        isGuest = parcel.readInt() != 0,
                        remainingTrialPeriod = parcel.readInt(),
                        profilePicture = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeColor(backgroundColor)
                parcel.writeInt(if (hasHelpIcon) 1 else 0)
                parcel.writeInt(if (isGuest) 1 else 0)
                parcel.writeInt(remainingTrialPeriod)
                parcel.writeString(profilePicture)
            }

            override fun describeContents(): Int {
                return 0
            }

        }

    }
}

/**
 * A colour travels as its packed Long value, or null.
 */
private fun Parcel.readColor(): Color? =
    (readValue(EmbargoHeaderState::class.java.classLoader) as Long?)?.let { Color(it.toULong()) }

/**
 * writeValue tags the boxed Long, or a null, so readColor's readValue gets back a Long or null.
 * Color.value is converted to Long and back with toULong, which keeps the packed bits unchanged. A
 * null colour writes null and reads back as null.
 */
private fun Parcel.writeColor(color: Color?) = writeValue(color?.value?.toLong())
