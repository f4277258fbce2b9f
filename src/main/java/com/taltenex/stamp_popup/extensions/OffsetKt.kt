/*
 * Converts a Compose Offset to an IntOffset by rounding each coordinate to the nearest integer.
 */
package com.taltenex.stamp_popup.extensions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal fun Offset.toIntOffset(): IntOffset =
    IntOffset(this.x.roundToInt(), this.y.roundToInt())
