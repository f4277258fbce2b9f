/*
 * Holds reusable composable lambdas for the home UI: a notifications header item, a spacer item,
 * and a home layout drawn with a default view state.
 */
package com.taltenex.home.ui.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

object ComposableSingletonsHomeUiKt {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = { NotificationsTitle() }
    /**
     * Empty space twice the bottom navigation bar height.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT * 2f)
        )
    }
    internal val lambda3: @Composable () -> Unit = { Home(HomeViewState()) }
}
