/*
 * Declares the composition local for EmbargoTypographies. Reading it without a provider throws.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.runtime.staticCompositionLocalOf

val localTypography = staticCompositionLocalOf<EmbargoTypographies> {
    error("No Embargo Typography provided")
}
