/*
 * Draws placeholder bars that fill a given fraction of the available width at a fixed height,
 * shrink inward by the theme's smallest spacing and then apply the embargoShimmer modifier. The
 * two overloads differ only in whether that modifier gets a solid color or a brush.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.taltenex.ui_common.extension.embargoShimmer
import com.taltenex.ui_theme.AppTheme

/**
 * The widthFraction value goes straight to fillMaxWidth, so 0.5f takes half the parent's maximum
 * width. Because padding comes after height, the shimmer covers the area inside that inset, not
 * the full box.
 */
@Composable
fun EmbargoShimmerBox(
    widthFraction: Float,
    height: Dp = AppTheme.dimensions.NORMAL_SPACE,
    backgroundColor: Color = AppTheme.colors.systemExtraLightGrey
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .padding(AppTheme.dimensions.SUPER_SMALL_SPACE)
            .embargoShimmer(backgroundColor)
    )
}

/**
 * The brush has no default and follows a defaulted height, so callers that omit height must name
 * backgroundBrush. Having no default also keeps calls from matching both overloads.
 */
@Composable
fun EmbargoShimmerBox(
    widthFraction: Float,
    height: Dp = AppTheme.dimensions.NORMAL_SPACE,
    backgroundBrush: Brush
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .padding(AppTheme.dimensions.SUPER_SMALL_SPACE)
            .embargoShimmer(backgroundBrush)
    )
}
