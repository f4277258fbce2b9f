/*
 * Builds the app theme: it makes a color palette, picks dimension, typography and shape sets by
 * screen width, tints the system bars, and provides all four through the locals AppTheme reads,
 * with a MaterialTheme inside.
 */
package com.taltenex.ui_theme

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import com.taltenex.ui_theme.styles.debugColors
import com.taltenex.ui_theme.styles.localColors
import com.taltenex.ui_theme.styles.localDimens
import com.taltenex.ui_theme.styles.localShapes
import com.taltenex.ui_theme.styles.localTypography
import com.taltenex.ui_theme.values.DimensionValues
import com.taltenex.ui_theme.values.Screens
import com.taltenex.ui_theme.values.ShapeValues
import com.taltenex.ui_theme.values.TypographyValues
import com.taltenex.ui_theme.values.embargoLightColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun EmbargoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The copy is remembered, so one palette object lasts across recompositions, and update is
    // called on that same object at each recomposition.
    val colorPalette = remember { embargoLightColors.copy() }
    // Update the colors palette with our colors that can change at runtime.
    colorPalette.update(embargoLightColors)

    val configuration = LocalConfiguration.current

    // Each set is chosen on first composition from the width at that moment.
    val dimensions = remember { getDeviceScreenStyleValues(configuration, DimensionValues) }
    val typographies = remember { getDeviceScreenStyleValues(configuration, TypographyValues) }
    val shapes = remember { getDeviceScreenStyleValues(configuration, ShapeValues) }

    val systemUiController = rememberSystemUiController()
    SideEffect {
        // SideEffect runs after every successful composition, setting the bars to the system white
        // at 95% opacity.
        systemUiController.setSystemBarsColor(embargoLightColors.systemWhite.copy(alpha = 0.95f))
    }
    CompositionLocalProvider(
        localDimens provides dimensions,
        localTypography provides typographies,
        localShapes provides shapes,
        localColors provides colorPalette
    ) {
        // Material components use these shapes, taken from the same width-based set provided
        // above.
        MaterialTheme(
            colors = debugColors(darkTheme),
            shapes = shapes.materialShapes,
            content = content
        )
    }
}


/**
 * Picks the small, medium or large values by screen width:
 * up to 480dp, up to 720dp, or wider.
 */
fun <T> getDeviceScreenStyleValues(configuration: Configuration, screens: Screens<T>): T {
    val screenWidthDp = configuration.screenWidthDp

    // Branches are checked in order, so a width of exactly 480 matches the first range and gets
    // small, 600 gets medium, and 721 gets large.
    return when (screenWidthDp) {
        in 0..480 -> screens.small()
        in 480..720 -> screens.medium()
        else -> screens.large()
    }
}
