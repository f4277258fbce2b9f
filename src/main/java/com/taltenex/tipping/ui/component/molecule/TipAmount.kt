/*
 * Draws one selectable tip-amount tile: a fixed-size rounded box showing the amount, with colours
 * that depend on isSelected, and taps reported through onPressed. The caller owns the selection
 * state and must pass a new isSelected for the tile's look to change.
 */
package com.taltenex.tipping.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun TipAmount(
    modifier: Modifier = Modifier,
    amount: String = "",
    isSelected: Boolean = false,
    onPressed : () -> Unit,
) {
    val buttonBackgroundColor: Color = AppTheme.colors.systemWhite
    // Selected tiles get a red border. Unselected tiles use the same light grey for border and
    // text, so the whole tile looks muted.
    val buttonBorderColor: Color =
        if (isSelected) AppTheme.colors.embargoRed else AppTheme.colors.systemLightGrey
    val textColor: Color =
        if (isSelected) AppTheme.colors.systemNavyBlue else AppTheme.colors.systemLightGrey

    // Clip comes before background so the white fill is rounded too. The border uses the same
    // shape so it follows that outline.
    Box(
        modifier = modifier
            .size(AppTheme.dimensions.TIPPING_AMOUNT_SIZE)
            .clip(AppTheme.shapes.roundedCorner20)
            .background(buttonBackgroundColor)
            .border(
                width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                color = buttonBorderColor,
                shape = AppTheme.shapes.roundedCorner20
            )
            .clickable(onClick = { onPressed.invoke() })
    ) {
        EmbargoText(
            text = amount,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            style = AppTheme.typography.h3
        )
    }
}
