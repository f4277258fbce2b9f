/*
 * Draws a pill-shaped button with a white background, where the outline and the label share one
 * content color. It passes its settings on to EmbargoButton and draws the label with EmbargoText
 * in the given text style.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun BorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    contentColor: Color = AppTheme.colors.embargoRed,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    textStyle: TextStyle = AppTheme.typography.buttons,
) {
    // The Int argument is a percentage, so 50 rounds each corner by half the button's shorter
    // side, making both ends fully round.
    val shape = RoundedCornerShape(50)
    // Disabled buttons are given no border stroke at all, so the outline only appears while
    // enabled.
    val border = if(enabled) BorderStroke(AppTheme.dimensions.BUTTON_BORDER_SIZE, contentColor) else null
    EmbargoButton(
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = border,
        backgroundColor = AppTheme.colors.systemWhite,
        contentColor = contentColor,
        onClick = onClick,
        contentPadding = contentPadding
    ) {
        EmbargoText(
            text = text,
            style = textStyle
        )
    }
}

@Preview
@Composable
fun BorderedButtonPreview() {
    // Only the text is set, so the preview shows the enabled state with the default color, padding
    // and style.
    BorderedButton(
        text = "Button"
    )
}
