package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BottomActionsMenu
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.getPriceInCurrency
import com.taltenex.ui_common.extension.formatPrice
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Draws the basket footer: an optional tip strip above a pay area that fades between a pay button
 * and a spinner. It holds no state of its own, so callers own isLoading, isEnable and both
 * callbacks. The outer modifier goes to the column, and contentModifier goes only to the faded pay
 * area. Both amounts pass through formatPrice and then getPriceInCurrency before they reach string
 * resources.
 */
@Composable
fun BasketBottomButtons(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    price: Double,
    selectedTip: Double,
    currency: CurrencyType,
    orderType: OrderType,
    displayTipping: Boolean,
    isEnable: Boolean = true,
    isLoading: Boolean = false,
    onEditTipClicked: () -> Unit = {},
    onPayButtonClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When displayTipping is false, the column holds only the bottom menu, and
        // onEditTipClicked can never fire.
        if (displayTipping) {
            // Only the edit icon calls onEditTipClicked. A tap anywhere else on the strip lands on
            // the empty handler and does nothing.
            Box(
                modifier = Modifier
                    // Consumes clicks on the tip area
                    .clickable {}
                    .clip(AppTheme.shapes.bottomSheetShape)
                    .fillMaxWidth()
                    .background(AppTheme.colors.systemNavyBlue)
                    .padding(
                        horizontal = AppTheme.dimensions.X_SMALL_SPACE,
                        vertical = AppTheme.dimensions.NORMAL_SPACE
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Padding is applied after size, so the drawable gets X_NORMAL_SPACE minus twice
                // XXX_SMALL_SPACE. The click area still covers the full sized box.
                EmbargoImage(
                    imageRes = R.drawable.ic_edit_tip, modifier = Modifier
                        .clickable { onEditTipClicked() }
                        .align(Alignment.CenterStart)
                        .size(AppTheme.dimensions.X_NORMAL_SPACE)
                        .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
                )
                // The "add" prompt shows only when the tip is exactly 0.0 and the order is PickUp.
                // Any other order type shows the added-tip text even at zero, as a formatted zero
                // amount. In the preview, a tip of 1.51 on PickUp takes the added branch.
                EmbargoText(
                    text = if (selectedTip == 0.0 && orderType == OrderType.PickUp) {
                        stringResource(id = R.string.basket_tip_add_text)
                    } else {
                        // The formatted, currency-prefixed tip fills the resource's format
                        // argument.
                        stringResource(
                            id = R.string.basket_tip_added_text,
                            (currency.getPriceInCurrency(selectedTip.formatPrice()))
                        )
                    },
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTheme.typography.buttons,
                    color = AppTheme.colors.systemWhite,
                    textAlign = TextAlign.Center
                )
            }
        }

        // With tipping shown, the menu gets the same navy background as the strip, so the two read
        // as one block. Otherwise the menu keeps its own background.
        BottomActionsMenu(
            modifier = Modifier.modifyIf(displayTipping) {
                background(AppTheme.colors.systemNavyBlue)
            }
        ) {
            // Crossfade is keyed on isLoading. Both branches are SECONDARY_BUTTON_HEIGHT tall, so
            // the footer keeps its height while it switches. The pay area takes 70% of the
            // available width.
            Crossfade(
                targetState = isLoading,
                modifier = contentModifier.fillMaxWidth(0.7f)
                    .padding(AppTheme.dimensions.SUPER_SMALL_SPACE)
            ) { loading ->
                if (!loading) {
                    // isEnable only greys the button out. While loading, the button is not
                    // composed at all, so it cannot be tapped whatever isEnable is.
                    PrimaryButton(
                        modifier = Modifier
                            .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                            .fillMaxWidth(),
                        text = stringResource(
                            id = R.string.pay_price,
                            currency.getPriceInCurrency(price.formatPrice())
                        ),
                        enabled = isEnable,
                        onClick = onPayButtonClicked
                    )
                } else {
                    // This box reserves the button's height so the centred spinner takes the same
                    // space as the button.
                    Box(
                        modifier = Modifier
                            .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = AppTheme.colors.embargoRed
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the tipping branch with a nonzero tip on PickUp, so it renders the added-tip text and a
 * pay label for 5.69 in pounds. Loading and enabled stay at their defaults.
 */
@Preview(name = "BottomButtons")
@Composable
fun BasketBottomButtonsPreview() {
    EmbargoTheme {
        BasketBottomButtons(
            price = 5.69,
            currency = CurrencyType.POUNDS,
            selectedTip = 1.51,
            orderType = OrderType.PickUp,
            displayTipping = true,
            onEditTipClicked = {},
            onPayButtonClicked = {}
        )
    }
}
