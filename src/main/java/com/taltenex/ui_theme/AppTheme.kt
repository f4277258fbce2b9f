/*
 * Exposes the current theme's dimensions, colors, shapes and typography by reading the matching
 * composition locals, so each value comes from the nearest provider above the caller.
 */
package com.taltenex.ui_theme

import androidx.compose.runtime.Composable
import com.taltenex.ui_theme.styles.EmbargoColors
import com.taltenex.ui_theme.styles.EmbargoDimensions
import com.taltenex.ui_theme.styles.EmbargoShapes
import com.taltenex.ui_theme.styles.EmbargoTypographies
import com.taltenex.ui_theme.styles.localColors
import com.taltenex.ui_theme.styles.localDimens
import com.taltenex.ui_theme.styles.localShapes
import com.taltenex.ui_theme.styles.localTypography

object AppTheme {
        val dimensions: EmbargoDimensions @Composable get() = localDimens.current
        val colors: EmbargoColors @Composable get() = localColors.current
        val shapes: EmbargoShapes @Composable get() = localShapes.current
        val typography: EmbargoTypographies @Composable get() = localTypography.current
    }
