/*
 * Holds three composable lambdas as single shared values. The first is a vertical gap for a lazy
 * list item. The second is the basket icon drawn inside a box. The third renders BasketUi inside a
 * box with a fixed sample BasketViewState.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.BasketItem
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItemModifier
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_theme.AppTheme

/** Shared composable lambdas used by the basket screen and its preview. */
object `ComposableSingletons$BasketUiKt` {
  /**
   * Has LazyItemScope as its receiver, so it can serve as the content of a lazy list item that
   * only adds NORMAL_SPACE of height.
   */
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(height = AppTheme.dimensions.NORMAL_SPACE))
  }


  /**
   * Modifier.size sets both width and height to X_NORMAL_SPACE. The null contentDescription leaves
   * the icon without a spoken label for accessibility services.
   */
  internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
    EmbargoImage(resId = R.drawable.ic_store_basket, modifier = Modifier.size(size =
        AppTheme.dimensions.X_NORMAL_SPACE), contentDescription = null)
  }


  /**
   * Sample state with two BasketItem entries that share a name but have different first values (10
   * and 4343). Each entry carries two OrderSummaryItemModifier entries. The currency is EURO and
   * the remaining numeric state fields are zero.
   */
  internal val `lambda-3`: @Composable BoxScope.() -> Unit = {
    BasketUi(BasketViewState(0, listOf(
        BasketItem(10,
            "Chargrilled Chicken Tikka (Subtly Spiced)",
            listOf(
                OrderSummaryItemModifier(10, 1,
                    "Medium Platter", 0.0),
                OrderSummaryItemModifier(1, 2,
                    "Medium Platter", 2.0)), 0.0, 5),
        BasketItem(4343,
            "Chargrilled Chicken Tikka (Subtly Spiced)",
            listOf(
                OrderSummaryItemModifier(10, 2,
                    "Medium Platter", 0.0),
                OrderSummaryItemModifier(1, 4,
                    "Medium Platter", 2.0)), 0.0, 5)),
        "", false, false,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0,
        0.0, CurrencyType.EURO,
        0.0, false, false))
  }


}
