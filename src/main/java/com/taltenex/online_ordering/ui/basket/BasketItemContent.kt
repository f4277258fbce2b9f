/*
 * Draws one basket line in a lazy list. The invoke extension takes the item at the given index and
 * draws it with the currency from BasketViewState. Its minus, plus and clear buttons call the
 * matching (Int) callback with that index, and a small gap follows the line.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.taltenex.online_ordering.ui.component.molecule.BasketItem
import com.taltenex.online_ordering.ui.component.molecule.BasketItemList
import com.taltenex.ui_theme.AppTheme

internal class BasketItemContent(
    private val items: List<BasketItem>,
    private val state: BasketViewState,
    private val onMinusClicked: (Int) -> Unit,
    private val onPlusClicked: (Int) -> Unit,
    private val onClearClicked: (Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        // Each handler is remembered on its callback and index, so recomposing with the same pair
        // reuses the same lambda or ClearItemAction.
        BasketItemList(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            orderSummaryItem = item,
            currency = state.currency,
            onMinusClicked = remember(onMinusClicked, index) { { onMinusClicked(index) } },
            onPlusClicked = remember(onPlusClicked, index) { { onPlusClicked(index) } },
            onClearClicked = remember(onClearClicked, index) { ClearItemAction(onClearClicked, index) },
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
