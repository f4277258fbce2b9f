/*
 * Common contract for menu entries: icon and label resource ids, plus Parcelable so entries fit in
 * a Parcel.
 */
package com.taltenex.settings.ui.setting

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface SettingMenuItem : Parcelable {
    @get:DrawableRes
    val icon: Int

    @get:StringRes
    val text: Int
}
