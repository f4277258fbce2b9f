/*
 * Declares the static composition local for EmbargoDimensions; reading it without a provided value
 * throws.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.runtime.staticCompositionLocalOf

val localDimens = staticCompositionLocalOf<EmbargoDimensions> {
    error("No Embargo Dimensions provided")
}
