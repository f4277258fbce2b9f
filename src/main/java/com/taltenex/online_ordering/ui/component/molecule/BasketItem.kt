/*
 * Renders basket entries as Compose rows: a read-only item with name, modifier lines and price,
 * and an editable item with a minus/count/plus/delete control. BasketItemList wraps a BasketItem
 * in a rounded padded box and passes its price, quantity, name and modifiers to
 * ModifiableBasketMenuItem. That item draws OrderItemSummary and, when asked, the quantity
 * control. The control works out which buttons are enabled from its min, existing and max
 * quantities and forwards taps to the caller's lambdas. A shimmer variant with the same layout
 * stands in while the list loads.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoShimmerBox
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.RoundedBoxWithPaddingValues
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.values.Colors

/**
 * Read-only layout: the name, then the modifier lines, then a row with the quantity slot and the
 * price. The default quantity slot is only a spacer, so callers that pass nothing get an indent
 * before the price.
 */
@Composable
fun BasketMenuItem(
    modifier: Modifier = Modifier,
    basketMenuItem: BasketItem,
    currency: CurrencyType,
    quantityContent: @Composable RowScope.() -> Unit = {
        Spacer(modifier = Modifier.width(AppTheme.dimensions.X_NORMAL_SPACE))
    }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EmbargoText(
            text = basketMenuItem.name,
            style = AppTheme.typography.subtitle,
            color = Colors.SystemNavyBlue
        )

        // Joining with newlines puts each item modifier on its own line inside a single text
        // element.
        EmbargoText(
            text = basketMenuItem.itemModifiers.joinToString("\n"),
            style = AppTheme.typography.body2,
            color = Colors.SystemDarkGrey
        )

        Row(
            modifier = Modifier.padding(
                vertical = AppTheme.dimensions.XX_SMALL_SPACE
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's content goes before the price, inside a Row whose children are centred
            // vertically.
            quantityContent()

            EmbargoPriceText(
                price = basketMenuItem.price,
                currency = currency,
                style = AppTheme.typography.buttons,
                color = Colors.SystemNavyBlue
            )
        }
    }
}

/**
 * Holds no quantity state. It draws existingQuantity as given, and each tap only calls the
 * matching lambda, so the caller must update the count and recompose.
 */
@Composable
fun ModifiableQuantityIndicator(
    modifier: Modifier = Modifier,
    onMinusClicked: () -> Unit = {},
    onPlusClicked: () -> Unit = {},
    onClearClicked: () -> Unit = {},
    minQuantity: Int = 0,
    existingQuantity: Int = 1,
    maxQuantity: Int = Int.MAX_VALUE,
    isLoading: Boolean = false,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {

        // Minus is enabled only above the minimum. With minQuantity 0 and existingQuantity 1, 1 <=
        // 1 is true, but at existingQuantity 0 it is false.
        val canDecrement = minQuantity + 1 <= existingQuantity
        // Plus is enabled only below the maximum. With maxQuantity 5 and existingQuantity 4, 4 >=
        // 4 is true; at 5 it is false. Taking 1 from the max, rather than adding 1 to the count,
        // cannot overflow with the Int.MAX_VALUE default.
        val canIncrement = maxQuantity - 1 >= existingQuantity

        // When disabled, the icon is tinted grey and gets no clickable modifier, so taps do
        // nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_minus),
            contentDescription = stringResource(R.string.minues),
            modifier = Modifier
                .padding(end = AppTheme.dimensions.X_SMALL_SPACE)
                .then(
                    if (canDecrement) Modifier.clickable { onMinusClicked() } else Modifier
                ),
            tint = if (canDecrement) AppTheme.colors.systemBlack else AppTheme.colors.systemGrey
        )
        // Loading only swaps the count for a shimmer box. The plus, minus and delete icons stay
        // live.
        if (isLoading) {
            EmbargoShimmerBox(
                widthFraction = 0.15f,
                height = AppTheme.dimensions.X_NORMAL_SPACE,
            )
        } else {
            // The modifier parameter is applied to this count text, not to the Row, so a caller's
            // modifier only affects the number's box.
            EmbargoText(
                text = existingQuantity.toString(),
                modifier = modifier.width(AppTheme.dimensions.LARGE_SPACE),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.buttons,
                color = Colors.SystemNavyBlue
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_red_plus),
            contentDescription = stringResource(R.string.plus),
            modifier = Modifier
                .padding(start = AppTheme.dimensions.X_SMALL_SPACE)
                .then(
                    if (canIncrement) Modifier.clickable { onPlusClicked() } else Modifier
                ),
            tint = if (canIncrement) AppTheme.colors.embargoRed else AppTheme.colors.systemGrey
        )
        // The weighted spacer takes the row's leftover width, pushing the delete icon to the far
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // Delete is always clickable, whatever the quantity limits or loading state.
        Icon(
            painter = painterResource(id = R.drawable.ic_bin_red),
            contentDescription = stringResource(com.taltenex.ui_common.R.string.delete_card_dialog_btn_delete),
            modifier = Modifier
                .size(AppTheme.dimensions.NORMAL_SPACE)
                .clickable(onClick = onClearClicked),
            tint = AppTheme.colors.systemGrey
        )
    }
}

/**
 * Editable layout: the summary always shows, and the divider plus quantity control show only when
 * displayIndicators is true. minQuantity and maxQuantity are passed straight through to the
 * control's enable checks.
 */
@Composable
fun ModifiableBasketMenuItem(
    modifier: Modifier = Modifier,
    currency: CurrencyType,
    price: Double,
    quantity: Int,
    name: String,
    displayIndicators: Boolean,
    minQuantity: Int = 0,
    maxQuantity: Int = Int.MAX_VALUE,
    modifierItems: List<OrderSummaryItemModifier>,
    onMinusClicked: () -> Unit = {},
    onPlusClicked: () -> Unit = {},
    onClearClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        OrderItemSummary(
            currency = currency,
            price = price,
            quantity = quantity,
            name = name,
            modifierItems = modifierItems,
        )

        // When false, the minus, plus and clear callbacks are never wired to anything on screen.
        if (displayIndicators) {
            EmbargoDivider()

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

            ModifiableQuantityIndicator(
                minQuantity = minQuantity,
                maxQuantity = maxQuantity,
                existingQuantity = quantity,
                onMinusClicked = onMinusClicked,
                onPlusClicked = onPlusClicked,
                onClearClicked = onClearClicked,
            )
        }
    }
}

/**
 * Maps one BasketItem onto ModifiableBasketMenuItem inside a rounded, padded box. It keeps the
 * default min and max, so plus is never disabled by a limit here.
 */
@Composable
fun BasketItemList(
    modifier: Modifier = Modifier,
    orderSummaryItem: BasketItem,
    currency: CurrencyType,
    onMinusClicked: () -> Unit = {},
    onPlusClicked: () -> Unit = {},
    onClearClicked: () -> Unit = {},
) {
    RoundedBoxWithPaddingValues(
        modifier = modifier,
        paddingValues = PaddingValues(
            horizontal = AppTheme.dimensions.X_SMALL_SPACE,
            vertical = AppTheme.dimensions.XX_SMALL_SPACE
        )
    ) {
        // Controls appear only for items whose id is not 0. An item with id 0 renders as a summary
        // with no quantity buttons.
        ModifiableBasketMenuItem(
            currency = currency,
            price = orderSummaryItem.price,
            quantity = orderSummaryItem.existingQuantity,
            name = orderSummaryItem.name,
            displayIndicators = orderSummaryItem.id != 0,
            modifierItems = orderSummaryItem.itemModifiers,
            onMinusClicked = onMinusClicked,
            onPlusClicked = onPlusClicked,
            onClearClicked = onClearClicked,
        )
    }
}

/**
 * Adds placeholder rows to a LazyColumn or LazyRow so loading takes up the list's space.
 */
fun LazyListScope.basketShimmerItemList() {
    // Always emits exactly five shimmer rows, whatever the real basket size turns out to be.
    items(5) {
        BasketShimmerItem()
    }
}

/**
 * Mirrors the editable item's structure: two summary bars, a divider, then the quantity control.
 */
@Composable
fun BasketShimmerItem(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            EmbargoShimmerBox(
                widthFraction = 0.3f,
                height = AppTheme.dimensions.NORMAL_SPACE,
            )

            EmbargoShimmerBox(
                widthFraction = 0.2f,
                height = AppTheme.dimensions.NORMAL_SPACE,
            )
        }

        Spacer(Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))

        EmbargoDivider()

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

        // Uses the real control in loading mode with its defaults (min 0, count 1) and no-op
        // callbacks, so only the count becomes a shimmer.
        ModifiableQuantityIndicator(
            isLoading = true
        )
    }
}

/**
 * Preview entry wrapped in embargoPreview, with an empty body.
 */
@Composable
@Preview(showBackground = true)
fun HomePreview() {
    embargoPreview {
    }
}
