/*
 * Holds two composable lazy-list item lambdas that insert empty vertical gaps, a small one and one
 * as tall as the bottom navigation.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

/**
 * Vertical spacer items used by the venue search list.
 */
object ComposableSingletonsVenueSearchListContainerKt {
    /**
     * Sets only a height, so the gap separates stacked items vertically.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
    }

    /**
     * A gap equal to the bottom navigation height, which gives room behind that bar when used as a
     * trailing item.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT))
    }
}
