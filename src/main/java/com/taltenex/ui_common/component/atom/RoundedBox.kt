package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.taltenex.ui_theme.AppTheme

/**
 * A box clipped to the theme's 10dp rounded corners and filled with color (white by default).
 */
@Composable
fun RoundedBox(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.systemWhite,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = modifier
        .clip(AppTheme.shapes.roundedCorner10)
        .background(color),
    content = content,
)

/**
 * A white RoundedBox whose content sits inside paddingValues.
 */
@Composable
fun RoundedBoxWithPaddingValues(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    content: @Composable BoxScope.() -> Unit,
) = RoundedBox(modifier = modifier) {
    Box(modifier = Modifier.padding(paddingValues), content = content)
}
