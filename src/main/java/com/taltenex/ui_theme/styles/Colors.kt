/*
 * Declares the composition local for EmbargoColors, which throws when read with no value provided,
 * and builds a Material Colors palette that fills every color slot with one color.
 */
package com.taltenex.ui_theme.styles

import androidx.compose.material.Colors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val localColors = staticCompositionLocalOf<EmbargoColors> {
    error("No TestColorPalette provided")
}

/**
 * isLight is the negation of darkTheme, and debugColor defaults to Magenta.
 */
fun debugColors(
    darkTheme: Boolean,
    debugColor: Color = Color.Magenta,
) = Colors(
    primary = debugColor,
    primaryVariant = debugColor,
    onPrimary = debugColor,
    secondary = debugColor,
    secondaryVariant = debugColor,
    onSecondary = debugColor,
    background = debugColor,
    onBackground = debugColor,
    surface = debugColor,
    onSurface = debugColor,
    error = debugColor,
    onError = debugColor,
    isLight = !darkTheme
)
