/*
 * Draws a white close icon as an EmbargoIconButton sized to the theme's VENUE_LABEL_HEIGHT. Its
 * onClick has no default, so callers must always supply one.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    EmbargoIconButton(
        modifier = modifier.size(AppTheme.dimensions.VENUE_LABEL_HEIGHT),
        iconResourceId = R.drawable.ic_close,
        tint = AppTheme.colors.systemWhite,
        onClick = onClick,
    )
}
