/*
 * Defines the single logout menu entry, with a fixed icon and label. Because it is an object,
 * parcelling needs no data: writing puts a placeholder int, and reading consumes it and returns
 * the same instance.
 */
package com.taltenex.settings.ui.setting

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltenex.settings.R

object LogoutMenuItem : SettingMenuItem {
    @get:DrawableRes
    override val icon: Int
        get() = R.drawable.ic_logout

    @get:StringRes
    override val text: Int
        get() = R.string.setting_logout

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value carries nothing. It exists so writer and reader move through the parcel by the
        // same amount.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogoutMenuItem> = object : Parcelable.Creator<LogoutMenuItem> {
        override fun createFromParcel(parcel: Parcel): LogoutMenuItem {
            // The result is discarded, but the read must stay. Without it, later reads from this
            // parcel would start one int too early.
            parcel.readInt()
            return LogoutMenuItem
        }
        override fun newArray(size: Int): Array<LogoutMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
