/*
 * Parcelable history row holding a venue id and name, a logo string, an item name, time text and a
 * drawable resource icon.
 */
package com.taltenex.settings.ui.history

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryItemModel(
    val venueId: Int,
    val loyaltyLogo: String,
    val venueName: String,
    val itemName: String,
    val time: String,
    @DrawableRes val icon: Int
): Parcelable
