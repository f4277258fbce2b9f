package com.taltenex.ui_common.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Converts this text size into a line height in [Dp]: the size is scaled by 1.3333
 * and then multiplied by [multiplier].
 */
@Composable
fun TextUnit.toHeightSize(multiplier: Int): Dp {
    // Only sp sizes convert; toDp applies the font scale. Example: 12.sp × 1.3333 × 2 ≈ 32 dp at
    // font scale 1.
    return with(LocalDensity.current) { (this@toHeightSize * 1.3333f).times(multiplier).toDp() }
}

/**
 * Converts this text size into a line height in [Dp]: the size is scaled by [scale]
 * and then multiplied by [multiplier].
 */
@Composable
fun TextUnit.toHeightSize(multiplier: Int, scale: Float = 1.0f): Dp {
    // With the default scale, 14.sp and multiplier 2 give 28 dp at font scale 1.
    return with(LocalDensity.current) { (this@toHeightSize * scale).times(multiplier).toDp() }
}
