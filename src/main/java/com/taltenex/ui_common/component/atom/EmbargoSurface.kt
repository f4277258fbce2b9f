/*
 * Builds a container that shapes, shadows, borders and colours a Box and can make it clickable. It
 * also provides a content colour to the children. The fill colour comes from a helper chain that
 * turns elevation into a semi-transparent white layer composited over the base colour, so raised
 * surfaces render lighter.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.taltenex.ui_theme.AppTheme

import kotlin.math.ln

@Composable
fun EmbargoSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = AppTheme.colors.systemWhite,
    contentColor: Color = AppTheme.colors.systemGrey,
    border: BorderStroke? = null,
    onClick: (() -> Unit)? = null,
    elevation: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) {
    // Children that read LocalContentColor, such as Material text and icons, pick up contentColor
    // by default.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        val backgroundColor = getBackgroundColorForElevation(color, elevation)
        // An empty Modifier adds nothing to the chain, so a null border or click handler leaves
        // the surface unchanged.
        val borderModifier = if (border != null) Modifier.border(border, shape) else Modifier
        val clickableModifier = if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier

        // The shadow comes first with clip = false so clipping does not cut it off. The clip then
        // bounds the border, background and click feedback to the shape.
        Box(
            modifier = modifier
                .shadow(elevation, shape, clip = false)
                .clip(shape)
                .then(borderModifier)
                .background(backgroundColor, shape)
                .then(clickableModifier),
            content = content,
        )
    }
}

// Lightens the color with a white overlay that grows with the elevation.
@Composable
private fun getBackgroundColorForElevation(
    color: Color,
    elevation: Dp
) = if (elevation > 0.dp) withElevation(color, elevation) else color

/**
 * Only reached for positive elevation, because the caller returns the plain colour otherwise.
 */
private fun withElevation(color: Color, elevation: Dp) =
    calculateForeground(elevation).compositeOver(color)

private fun calculateForeground(elevation: Dp): Color {
    // Alpha grows logarithmically: 1 dp gives (4.5·ln 2 + 2)/100 ≈ 0.051, and 8 dp gives (4.5·ln 9
    // + 2)/100 ≈ 0.119.
    val foregroundIntensity =
        ((4.5f * ln(elevation.value + 1)) + 2f) / 100f
    return Color.White.copy(alpha = foregroundIntensity)
}
