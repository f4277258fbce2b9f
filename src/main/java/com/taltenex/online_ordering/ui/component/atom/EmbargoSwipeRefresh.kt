/*
 * Wraps the accompanist SwipeRefresh with the themed indicator, so that pulling the content calls
 * onRefresh. The caller's swipeEnabled flag gates the gesture.
 */
package com.taltenex.online_ordering.ui.component.atom

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * When swipeEnabled is false, the pull gesture is off and content is shown without refresh
 * handling.
 */
@Composable
fun EmbargoSwipeRefresh(
  modifier: Modifier = Modifier,
  swipeEnabled: Boolean,
  onRefresh: () -> Unit,
  content: @Composable () -> Unit,
) {
  // Remembered across recompositions and starts with isRefreshing false. This function passes no
  // later refreshing value to it.
  val swipeRefreshState = rememberSwipeRefreshState(false)

  // fillMaxSize is chained after the caller's modifier, so the container takes all the space its
  // parent allows.
  SwipeRefresh(
    modifier = modifier.fillMaxSize(),
    state = swipeRefreshState,
    onRefresh = onRefresh,
    // Pull indicator that scales while dragging, drawn in embargoRed with a systemWhite spinner.
    indicator = { state, refreshTrigger ->
      SwipeRefreshIndicator(state = state, refreshTriggerDistance = refreshTrigger,
          scale = true, backgroundColor = AppTheme.colors.embargoRed, contentColor =
          AppTheme.colors.systemWhite, shape = AppTheme.shapes.roundedCorner50)
    },
    swipeEnabled = swipeEnabled,
    content = content
  )
}
