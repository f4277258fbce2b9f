/*
 * Renders one ordered item as a compact summary: a header row with the quantity label, the item
 * name and its price, then one grey row per chosen modifier. OrderItemSummary owns the layout and
 * passes its currency to the private OrderModifierItemSummary, so the item and every modifier row
 * use the same currency. Modifier rows follow list order, and a modifier without a positive price
 * shows only its quantity and name.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

@Composable
fun OrderItemSummary(
    modifier: Modifier = Modifier,
    currency: CurrencyType,
    price: Double,
    quantity: Int,
    name: String,
    modifierItems: List<OrderSummaryItemModifier>,
) {
    // A small fixed gap separates the header from each modifier row, while the outer vertical
    // padding separates this block from neighbouring summaries.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(
            vertical = AppTheme.dimensions.X_SMALL_SPACE
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XX_SMALL_SPACE),
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1f lets this inner row take all space left after the price, keeping the price
            // at the right edge whatever the name length.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top
            ) {
                // The quantity is formatted through a string resource rather than shown raw, and
                // wrapContentWidth keeps it at its natural width so the name gets the remaining
                // space.
                EmbargoText(
                    text = stringResource(R.string.order_summary_quantity, quantity),
                    textAlign = TextAlign.End,
                    modifier = Modifier.wrapContentWidth(),
                    color = AppTheme.colors.systemBlack,
                    style = AppTheme.typography.body1
                )

                // Weight 1f inside the inner row makes a long name wrap onto more lines instead of
                // pushing the price off screen.
                EmbargoText(
                    text = name,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
                        .weight(1f),
                    color = AppTheme.colors.systemBlack,
                    style = AppTheme.typography.body1

                )
            }

            EmbargoPriceText(
                currency = currency,
                price = price,
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.body1,
            )
        }

        // Each entry becomes one row under the header; an empty list leaves only the header.
        modifierItems.forEach { modifierItem ->
            OrderModifierItemSummary(
                modifier = modifierItem,
                currency = currency
            )
        }
    }
}

@Composable
private fun OrderModifierItemSummary(
    modifier: OrderSummaryItemModifier,
    currency: CurrencyType
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        EmbargoText(
            text = modifier.quantity.toString(),
            style = AppTheme.typography.body2,
            textAlign = TextAlign.Start,
            color = AppTheme.colors.systemGrey,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE)
        )

        EmbargoText(
            text = modifier.name,
            modifier = Modifier,
            style = AppTheme.typography.body2,
            color = AppTheme.colors.systemGrey,
        )

        // A zero or negative price hides the price text, so "No Mayo" at 0.0 in the preview shows
        // no price while "Extra Cheese" at 0.5 does, through the modifier-specific price resource.
        if (modifier.price > 0) {
            EmbargoPriceText(
                price = modifier.price,
                currency = currency,
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.XX_SMALL_SPACE
                ),
                style = AppTheme.typography.body2,
                textResId = R.string.order_summary_modifier_price_currency,
                color = AppTheme.colors.systemGrey
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OrderSummaryPreview() {
    embargoPreview {
        // The sample covers a free modifier, a paid one and a paid one with quantity 2.
        OrderItemSummary(
            quantity = 1,
            name = "Burger",
            price = 9.99,
            currency = CurrencyType.POUNDS,
            modifierItems = listOf(
                OrderSummaryItemModifier(
                    name = "No Mayo",
                    price = .0,
                    quantity = 1,
                    id = 1
                ),
                OrderSummaryItemModifier(
                    name = "Extra Cheese",
                    price = .5,
                    quantity = 1,
                    id = 1
                ),
                OrderSummaryItemModifier(
                    name = "Onion",
                    price = .5,
                    quantity = 2,
                    id = 3
                )
            ),
        )
    }
}
