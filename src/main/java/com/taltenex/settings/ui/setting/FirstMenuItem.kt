/*
 * Defines the fixed set of first-group settings menu entries, each pairing an icon and a label
 * resource, that can travel in a Parcel. Only the constant's name is written, and the CREATOR
 * companion resolves that name with valueOf, so reading gives back the same enum instance.
 */
package com.taltenex.settings.ui.setting

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltenex.settings.R

enum class FirstMenuItem(
    @DrawableRes
    override val icon: Int,
    @StringRes
    override val text: Int,
) : SettingMenuItem {
    PROFILE(R.drawable.ic_user, R.string.setting_setting),
    RESET_PASSWORD(R.drawable.ic_password, R.string.setting_change_password),
    HISTORY(R.drawable.ic_history, R.string.setting_history),
    ORDERS(R.drawable.ic_order_online, R.string.setting_orders),
    LANGUAGE(R.drawable.ic_language, R.string.setting_language);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name, not the ordinal, means reordering constants keeps existing parcels
        // readable. Renaming a constant makes valueOf fail on them.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FirstMenuItem> {
        override fun createFromParcel(parcel: Parcel): FirstMenuItem {
            // Throws NullPointerException if the parcel holds null here, and
            // IllegalArgumentException for a name no constant has.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FirstMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
