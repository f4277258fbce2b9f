/*
 * Immutable bundle of text styles for the theme, supplied to composables through localTypography.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.ui.text.TextStyle

/**
 * All eleven styles are required and have no defaults.
 */
class EmbargoTypographies(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val buttons: TextStyle,
    val subtitle: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption: TextStyle,
    val overLine: TextStyle,
    val largeHeader: TextStyle,
)
