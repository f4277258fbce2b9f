/*
 * Renders a pill-shaped, fixed-size, borderless button that shows a text label on top of
 * EmbargoButton, plus a preview with default arguments.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Preview
@Composable
fun LinkButtonPreview() {
    LinkButton(text = "Button")
}

/**
 * By default the button is enabled, clicks do nothing and the content color is the theme's
 * embargoRed.
 */
@Composable
fun LinkButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    contentColor: Color = AppTheme.colors.embargoRed
) {
    // RoundedCornerShape(50) rounds each corner by half the button's height, so the button is a
    // pill, and a null border leaves only the content color to mark it.
    EmbargoButton(
        onClick = onClick,
        modifier = modifier.size(
            width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
            height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
        ),
        shape = RoundedCornerShape(50),
        enabled = enabled,
        contentColor = contentColor,
        border = null
    ) {
        EmbargoText(
            text = text
        )
    }
}
