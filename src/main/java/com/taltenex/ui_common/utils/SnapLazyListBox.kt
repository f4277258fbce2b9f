package com.taltenex.ui_common.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A box width wide that hands its content the state of the lazy list it shows and, whenever a
 * scroll ends, settles that list on the nearest item.
 */
@Composable
fun SnapLazyListBox(width: Dp, content: @Composable (LazyListState) -> Unit) {
    val state = rememberLazyListState()
    LaunchedEffect(state.isScrollInProgress) {
        if (!state.isScrollInProgress && state.firstVisibleItemScrollOffset != 0) {
            val first = state.layoutInfo.visibleItemsInfo.firstOrNull() ?: return@LaunchedEffect
            val nearest = if (state.firstVisibleItemScrollOffset > first.size / 2) first.index + 1 else first.index
            state.animateScrollToItem(nearest)
        }
    }
    Box(modifier = Modifier.width(width)) { content(state) }
}
