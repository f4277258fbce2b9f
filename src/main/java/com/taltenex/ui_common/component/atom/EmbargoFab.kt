/*
 * Wraps the Material FloatingActionButton with the theme's red background and white content color
 * as defaults, and passes the click handler and content slot through unchanged.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.taltenex.ui_theme.AppTheme

@Composable
fun EmbargoFab(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colors.embargoRed,
    contentColor: Color = AppTheme.colors.systemWhite,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    ) {
        content()
    }
}
