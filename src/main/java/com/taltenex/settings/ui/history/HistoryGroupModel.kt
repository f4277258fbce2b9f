/*
 * Parcelable group pairing an Int title with its list of history items.
 */
package com.taltenex.settings.ui.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryGroupModel(
    val title: Int,
    val historyItems: List<HistoryItemModel>
): Parcelable
