/*
 * Declares the composition local for EmbargoShapes and the zero-radius default shape.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * A static local recomposes the whole subtree when its provided value is replaced.
 */
val localShapes = staticCompositionLocalOf<EmbargoShapes> {
    error("No EmbargoShapes provided")
}

/**
 * A corner radius of 0.dp gives square corners.
 */
val defaultShape = RoundedCornerShape(0.dp)
