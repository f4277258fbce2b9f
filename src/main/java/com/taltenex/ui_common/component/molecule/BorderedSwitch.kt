/*
 * Wraps EmbargoSwitch in a fixed-size frame with a navy outline and transparent tracks, so the
 * switch shows as a red thumb sliding inside a rounded border. Callers supply only the checked
 * state and the change callback, while the theme sets the size, border and colours.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.component.atom.EmbargoSwitch
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun BorderedSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = EmbargoSwitch(
    modifier = Modifier
        .size(
            width = AppTheme.dimensions.X_NORMAL_SPACE,
            height = AppTheme.dimensions.SMALL_SPACE,
        )
        .border(
            width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
            color = AppTheme.colors.systemNavyBlue,
            shape = AppTheme.shapes.roundedButton,
        ),
    checked = checked,
    onCheckedChange = onCheckedChange,
    colors = SwitchDefaults.colors(
        checkedThumbColor = AppTheme.colors.embargoRed,
        checkedTrackAlpha = 0f,
        uncheckedThumbColor = AppTheme.colors.embargoRed,
        uncheckedTrackAlpha = 0f,
    ),
)

@Preview
@Composable
fun VenueSwitchPreview() = EmbargoTheme {
    BorderedSwitch(
        checked = false,
        onCheckedChange = {},
    )
}
