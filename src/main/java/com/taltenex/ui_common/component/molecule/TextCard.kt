/*
 * Draws a square, rounded white card that shows a single line of text in its centre and passes
 * taps to the caller's callback. The caller owns the selection state: when isSelected is true the
 * card gets a shadow and a red border, and otherwise a light grey border. The card keeps no state
 * of its own.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun TextCard(
    modifier: Modifier = Modifier,
    value: String,
    isSelected: Boolean = false,
    onClicked: () -> Unit = {}
) {
    // Modifier order matters here. The shadow comes ahead of the clip so the clip does not cut it
    // off. The clip comes before the border, background and clickable, so all three stay inside
    // the rounded shape.
    Box(
        modifier = modifier
            .modifyIf(isSelected) {
                shadow(
                    elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                    shape = AppTheme.shapes.roundedCorner20
                )
            }
            .size(AppTheme.dimensions.XX_LARGE_SPACE)
            .clip(AppTheme.shapes.roundedCorner20)
            .border(
                width = AppTheme.dimensions.LOYALTY_CARD_BORDER_WIDTH,
                color = if (isSelected) AppTheme.colors.embargoRed else AppTheme.colors.systemExtraLightGrey,
                shape = AppTheme.shapes.roundedCorner20
            )
            .background(color = AppTheme.colors.systemWhite)
            .clickable(
                onClick = onClicked
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The value is centred and limited to one line, so long text does not wrap inside the
        // fixed-size card.
        EmbargoText(
            modifier = Modifier.align(Alignment.Center),
            text = value,
            color = AppTheme.colors.systemNavyBlue,
            maxLines = 1,
            style = AppTheme.typography.h2
        )
    }
}

/**
 * Shows an unselected card with short text. It is wrapped in EmbargoTheme because the card reads
 * its sizes, shapes and colours from AppTheme.
 */
@Preview(showBackground = true)
@Composable
private fun IconWithLabelCardPreview() {
    EmbargoTheme {
        TextCard(value = "HELLO")
    }
}
