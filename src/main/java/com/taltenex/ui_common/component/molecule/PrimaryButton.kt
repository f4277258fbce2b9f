/*
 * Builds a pill-shaped button by handing its settings to EmbargoButton and placing one EmbargoText
 * inside it. Colors and text style default to AppTheme values, so callers usually pass only the
 * label and click handler.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
internal fun PrimaryButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    textStyle: TextStyle = AppTheme.typography.buttons,
    contentColor: Color = AppTheme.colors.systemWhite,
    background: Color = AppTheme.colors.embargoRed,
    disabledBackground: Color = AppTheme.colors.systemExtraLightGrey,
) {
    // A corner size of 50 percent of the shorter side rounds both ends fully, at any button
    // height.
    EmbargoButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = background,
        disabledBackground = disabledBackground,
        shape = RoundedCornerShape(50),
        contentColor = contentColor
    ) {
        // contentModifier styles only the label, while modifier goes to the button itself.
        EmbargoText(
            modifier = contentModifier,
            text = text,
            textAlign = textAlign,
            style = textStyle
        )
    }
}

/**
 * Only the label is given, so the preview shows the default theme colors and the enabled state.
 */
@UiModePreviews
@Composable
fun PrimaryButtonPreview() {
    PrimaryButton(
        text = "Button"
    )
}
