/*
 * Holds two composable lazy-list item lambdas that each emit an empty gap as wide as the theme's
 * NORMAL_SPACE dimension.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

/**
 * Horizontal spacer items used by the loyalty venue preview list.
 */
object ComposableSingletonsLoyaltyPageVenuePreviewKt {
    /**
     * Sets only a width, so the gap separates neighbouring items horizontally.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
    }

    /**
     * Same as lambda1; the theme dimension is read when the lambda runs, not when the object is
     * created.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
    }
}
