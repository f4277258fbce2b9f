/*
 * Lays out ordered items inside a rounded, padded box, with one OrderItemSummary row per item and
 * dividers between rows. Each item's price, quantity, name and modifiers pass straight through to
 * its row, while the single currency argument is applied to every row. Nothing is computed or
 * reordered here. The preview builds three sample items to show the row and divider spacing.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItemModifier
import com.taltenex.online_ordering.ui.component.molecule.OrderItemSummary
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.RoundedBoxWithPaddingValues
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * Items are drawn in list order. An empty list leaves only the padded rounded box around an empty
 * column.
 */
@Composable
fun OrderSummaryList(
    items: List<OrderSummaryItem>,
    currency: CurrencyType,
    modifier: Modifier = Modifier,
) {
    RoundedBoxWithPaddingValues(
        modifier = modifier,
        paddingValues = PaddingValues(
            horizontal = AppTheme.dimensions.X_SMALL_SPACE,
            vertical = AppTheme.dimensions.XX_SMALL_SPACE
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // forEachIndexed supplies the index that the divider check below compares with the
            // last position.
            items.forEachIndexed { index, item ->
                OrderItemSummary(
                    price = item.price,
                    currency = currency,
                    quantity = item.quantity,
                    name = item.name,
                    modifierItems = item.itemModifiers
                )

                // draw a divider if next item exists in the list
                if (index != items.size - 1) {
                    // Only gaps between rows get a divider. With three items, indices 0 and 1 each
                    // draw one, giving two dividers, and index 2 draws none. A single item gets no
                    // divider at all.
                    EmbargoDivider()
                }
            }
        }


    }
}

@Preview
@Composable
fun OrderSummaryListPreview() = embargoPreview {
    // The outer NORMAL_SPACE padding keeps the rounded box off the preview's edges.
    Box(Modifier.padding(AppTheme.dimensions.NORMAL_SPACE)) {
        // The three sample items differ only in their first value and their name. They share the
        // same numbers and one "Milk" modifier, so any visual difference comes from the layout
        // alone.
        OrderSummaryList(
            currency = CurrencyType.EURO,
            items = listOf(
                OrderSummaryItem(
                    1,
                    "Black Coffee",
                    5.6,
                    6,
                    listOf(OrderSummaryItemModifier(1, 1, "Milk", 5.0))
                ),
                OrderSummaryItem(
                    2,
                    "White Coffee",
                    5.6,
                    6,
                    listOf(OrderSummaryItemModifier(1, 1, "Milk", 5.0))
                ),
                OrderSummaryItem(
                    3,
                    "Espresso Coffee",
                    5.6,
                    6,
                    listOf(OrderSummaryItemModifier(1, 1, "Milk", 5.0))
                )
            ),
        )
    }
}
