/*
 * Draws a minus and plus stepper around a quantity label and keeps no state of its own. The caller
 * passes the current quantity and its bounds, and updates the quantity from the two callbacks. On
 * the next recomposition the count is redrawn and the active buttons are worked out again. Each
 * icon gets its click flag and its tint from the same boolean.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.values.Colors

@Composable
fun QuantityModifier(
    modifier: Modifier = Modifier,
    quantity: Int = 0,
    minQuantity: Int = 1,
    maxQuantity: Int = Int.MAX_VALUE,
    onMinusClicked: () -> Unit = {},
    onPlusClicked: () -> Unit = {}
) {
    // True only when quantity is strictly above minQuantity. With the default minimum of 1, a
    // quantity of 1 gives 1 >= 2, which is false, so minus is turned off.
    val canDecrease = quantity >= (minQuantity + 1)
    // True only when quantity is strictly below maxQuantity. With the default Int.MAX_VALUE bound
    // the subtraction cannot overflow, so plus stays active for any smaller count.
    val canIncrease = quantity <= (maxQuantity - 1)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_minus),
            contentDescription = stringResource(R.string.minues),
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .rippleLessClickable(
                    enabled = canDecrease,
                    onClick = onMinusClicked
                ),
            tint = getColorBasedOnAvailability(canDecrease)
        )

        Spacer(
            modifier = Modifier
                .width(AppTheme.dimensions.X_SMALL_SPACE)
        )

        // The fixed width keeps both icons in place as the count grows from one digit to more.
        EmbargoText(
            text = quantity.toString(),
            modifier = Modifier
                .width(AppTheme.dimensions.X_LARGE_SPACE),
            color = Colors.SystemNavyBlue,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.buttons
        )

        Spacer(
            modifier = Modifier
                .width(AppTheme.dimensions.X_SMALL_SPACE)
        )

        Icon(
            painter = painterResource(R.drawable.ic_red_plus),
            contentDescription = stringResource(R.string.plus),
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE)
                .rippleLessClickable(
                    enabled = canIncrease,
                    onClick = onPlusClicked
                ),
            tint = getColorBasedOnAvailability(canIncrease)
        )

    }
}

/**
 * Maps an active button to embargoRed and an inactive one to systemGrey, so the tint matches the
 * enabled flag passed to the same icon.
 */
@Composable
private fun getColorBasedOnAvailability(
    available: Boolean
): Color {
    return if (available) {
        AppTheme.colors.embargoRed
    } else {
        AppTheme.colors.systemGrey
    }
}
