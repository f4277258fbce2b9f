/*
 * Renders the order-summary sub-header of the basket list, with an icon, a title and a right
 * button labelled with the menu text. The header's click is wired to onBackClicked. Whether
 * anything is drawn depends only on BasketViewState.isBasketNotEmpty.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingSubSectionHeader
import com.taltenex.ui_theme.AppTheme

internal class BasketSubSectionHeaderItem(
    private val state: BasketViewState,
    private val onBackClicked: () -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // When the basket is empty the item emits nothing, so this row takes no height in the
        // list.
        if (state.isBasketNotEmpty) {
            OnlineOrderingSubSectionHeader(
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.NORMAL_SPACE,
                ),
                icon = R.drawable.ic_all_orders_gray,
                title = stringResource(R.string.receipt_order_summery),
                displayRightButton = true,
                rightButtonText = stringResource(R.string.menu_text),
                onClick = onBackClicked,
            )
        }
    }
}
