/*
 * Keeps one composable lambda in an object, built once, that draws HistoryItem with fixed values.
 */
package com.taltenex.settings.ui.component.molecule

import androidx.compose.runtime.Composable
import com.taltenex.settings.R
import com.taltenex.settings.ui.history.HistoryItemModel

object ComposableSingletonsHistoryItem {
  val `lambda-1`: @Composable() () -> Unit = @Composable() {
    // The model has id -1, an empty image URL and the navy stamp drawable.
    HistoryItem(
      HistoryItemModel(
        id = -1,
        brandImageUrl = "",
        name = "Corner Tea House - Westside",
        count = "2 Stamps",
        date = "You Collected: 10 Sep 2021 - 07:55pm ",
        stamp = R.drawable.ic_stamp_navy
      )
    )
  }
}
