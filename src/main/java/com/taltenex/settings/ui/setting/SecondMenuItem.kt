/*
 * Defines the second-group settings menu entries (feedback, terms, notifications), each with an
 * icon and a label resource. Parcelling stores just the constant's name as a string. The CREATOR
 * companion maps it back through valueOf, giving the identical enum instance and no copy.
 */
package com.taltenex.settings.ui.setting

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltenex.settings.R

enum class SecondMenuItem(
    @DrawableRes
    override val icon: Int,
    @StringRes
    override val text: Int,
) : SettingMenuItem {
    FEEDBACK(R.drawable.ic_feedback, R.string.setting_feedback),
    TERMS_AND_CONDITIONS(R.drawable.ic_term_and_condition, R.string.setting_terms_and_conditions),
    NOTIFICATIONS(R.drawable.ic_notification_gray, R.string.setting_notifications);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name is the whole payload, so the constant order can change freely but names must
        // stay stable for parcels already written.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SecondMenuItem> {
        override fun createFromParcel(parcel: Parcel): SecondMenuItem {
            // `!!` fails on a null string, and valueOf fails on an unknown name. A malformed
            // parcel therefore throws rather than yielding a default.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SecondMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
