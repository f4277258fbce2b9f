/*
 * Parcelable holder for editable profile fields; birthday defaults to -1 and the strings default
 * to empty.
 */
package com.taltenex.settings.ui.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ProfileInfo(
    var name: String = "",
    var email: String = "",
    var birthday: Long = -1L,
    var gender: String = "",
): Parcelable
