/*
 * Keeps one shared composable lambda that draws the pull-to-refresh indicator in the app theme. It
 * scales while pulled and uses an embargoRed background, systemWhite content and a roundedCorner50
 * shape.
 */
package com.taltenex.online_ordering.ui.component.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/** Shared composable lambdas used by [EmbargoSwipeRefresh]. */
object `ComposableSingletons$EmbargoSwipeRefreshKt` {
  /**
   * Receives the indicator state and trigger distance from SwipeRefresh and passes both through
   * unchanged.
   */
  internal val `lambda-1`: @Composable (state: SwipeRefreshState, refreshTrigger: Dp) -> Unit =
      { state: SwipeRefreshState, refreshTrigger: Dp ->
    SwipeRefreshIndicator(state = state, refreshTriggerDistance = refreshTrigger,
        scale = true, backgroundColor = AppTheme.colors.embargoRed, contentColor =
        AppTheme.colors.systemWhite, shape = AppTheme.shapes.roundedCorner50)
  }


}
