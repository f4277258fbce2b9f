package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * A secondary button used throughout the application
 *
 * @param modifier a modifier used to apply style to the button (outer modifier)
 * @param contentModifier a modifier used to apply text style (inner modifier)
 * @param text a string that contains the button label
 * @param enabled the button is active (true) or inactive (false)
 * @param color the color used for the border and text
 * @param onClick a lambda function that is invoked when the button is clicked
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    color: Color = AppTheme.colors.embargoRed,
    onClick: () -> Unit = {}
) {
    // Only the border turns grey when disabled; the text keeps the given color either way.
    val border = BorderStroke(
        width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
        color = if (enabled) color
        else AppTheme.colors.systemExtraLightGrey
    )

    // RoundedCornerShape(50) is a percentage, so the ends are fully rounded into a pill whatever
    // the button's height.
    EmbargoButton(
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = border,
        backgroundColor = AppTheme.colors.systemWhite,
        contentColor = color,
        modifier = modifier,
        onClick = onClick
    ) {
        // contentModifier applies to the label, not the button, so padding set here sits inside
        // the border.
        EmbargoText(
            text = text,
            textAlign = TextAlign.Center,
            modifier = contentModifier
        )
    }
}

/**
 * Secondary Button preview
 */
@Preview
@Composable
fun SecondaryButtonPreview() {
    EmbargoTheme {
        SecondaryButton(text = "Secondary button")
    }
}
