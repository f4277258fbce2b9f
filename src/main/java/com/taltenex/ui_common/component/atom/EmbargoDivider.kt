/*
 * Wraps the Material Divider so callers get a 1 dp line in the theme's extra-light grey by
 * default, with every parameter passed straight through, and a preview draws it between two text
 * labels.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * The default color is read from AppTheme.colors when the call composes, so it follows the theme
 * around the caller, and a startIndent of 0 dp starts the line at the leading edge.
 */
@Composable
fun EmbargoDivider(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.systemExtraLightGrey,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) {
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness,
        startIndent = startIndent
    )
}

@Preview(showBackground = true)
@Composable
private fun DividerPreview() {
    EmbargoTheme {
        Column {
            Text(
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.buttons,
                text = "Divider Preview"
            )

            EmbargoVerticalSpacer(AppTheme.dimensions.NORMAL_SPACE)

            // The vertical padding adds NORMAL_SPACE above and below the line, on top of the
            // spacer calls on either side of it.
            EmbargoDivider(modifier = Modifier.padding(vertical = AppTheme.dimensions.NORMAL_SPACE))

            EmbargoVerticalSpacer(AppTheme.dimensions.NORMAL_SPACE)

            Text(
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.buttons,
                text = "Divider Preview"
            )
        }
    }
}
