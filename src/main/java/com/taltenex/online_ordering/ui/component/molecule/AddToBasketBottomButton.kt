/*
 * Lays out a bottom action bar that pairs a quantity selector with an add-to-basket button. It
 * keeps no state: the quantity and every click callback come from the caller and pass straight
 * through to the children.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.molecule.BottomActionsMenu
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * With the defaults, the button is disabled, quantity is 0 and each callback does nothing, so
 * callers must pass enabled = true and their handlers for the bar to act. title is a resource id
 * resolved through stringResource.
 */
@Composable
internal fun AddToBasketBottomButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    contentModifier: Modifier = Modifier,
    @StringRes title: Int = R.string.add_to_basket,
    quantity: Int = 0,
    onClick: () -> Unit = {},
    onMinusClicked: () -> Unit = {},
    onPlusClicked: () -> Unit = {},
) {
    BottomActionsMenu(
        modifier = modifier
    ) {
        // Both children take weight(1f), so they split the space left after the fixed spacer
        // evenly. The selector gets a fixed height, while the button wraps its own height.
        QuantityModifier(
            modifier = Modifier
                .weight(1f)
                .padding(start = AppTheme.dimensions.SMALL_SPACE)
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
            quantity = quantity,
            onMinusClicked = onMinusClicked,
            onPlusClicked = onPlusClicked
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))

        PrimaryButton(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE),
            contentModifier = contentModifier,
            text = stringResource(title),
            enabled = enabled,
            onClick = onClick
        )
    }
}

/**
 * The preview sets only enabled = true and a red background; every other argument stays at its
 * default.
 */
@Preview
@Composable
fun AddressBottomButtonPreview() {
    EmbargoTheme {
        AddToBasketBottomButton(
            modifier = Modifier.background(Color.Red),
            enabled = true,
        )
    }
}
