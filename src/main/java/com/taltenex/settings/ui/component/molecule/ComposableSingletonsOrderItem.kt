/*
 * Keeps one composable lambda that draws OrderItem with fixed values.
 */
package com.taltenex.settings.ui.component.molecule

import androidx.compose.runtime.Composable
import com.taltenex.settings.ui.orders.OrderItemModel

object ComposableSingletonsOrderItem {
  val `lambda-1`: @Composable() () -> Unit = @Composable() {
    // The brand image URL is empty, and the price and date arrive already formatted as text.
    OrderItem(
      OrderItemModel(
        brandImageUrl = "",
        name = "Corner Tea House - Westside",
        price = "£ 12.39",
        date = "Order delivered: 10 Sep 2021 - 07:55pm "
      )
    )
  }
}
