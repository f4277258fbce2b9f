/*
 * Builds a two-level vertical list: an outer LazyColumn shows the caller's outer items followed by
 * one item holding an inner LazyColumn sized to the container height. Both lists have user
 * scrolling disabled, so each drag reaches only the scrollable modifier on the enclosing box. Its
 * state forwards each delta to one list. Content scrolling toward the end moves the outer list
 * until the inner item is first visible, then the inner list; scrolling back moves the inner list
 * to its top, then the outer list.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * outer에 lazyColumn을 두고, inner에 강제된 높이의 lazyColumn을 둔 것을 scrollable modifier로 동시화 합니다.
 */
@Composable
fun NestedLazyList(
    modifier: Modifier = Modifier,
    outerState: LazyListState = rememberLazyListState(),
    innerState: LazyListState = rememberLazyListState(),
    outerContent: LazyListScope.() -> Unit,
    innerContent: LazyListScope.() -> Unit,
    horizontalOrVertical: Arrangement.HorizontalOrVertical,
) {
    val scope = rememberCoroutineScope()
    // Read inside the scroll lambda below to tell whether the inner list sits at its first item.
    val innerFirstVisibleItemIndex by remember { derivedStateOf { innerState.firstVisibleItemIndex } }
    // inner 목록이 비어 있으면 outer를 끝까지 스크롤합니다.
    SideEffect {
        // Runs after every successful recomposition, but acts only when exactly two outer entries
        // are visible and the inner list has no items.
        if (outerState.layoutInfo.visibleItemsInfo.size == 2 && innerState.layoutInfo.totalItemsCount == 0) {
            scope.launch {
                outerState.scrollToItem(outerState.layoutInfo.totalItemsCount)
            }
        }
    }
    // 스크롤 방향과 각 목록의 위치에 따라 outer 또는 inner 중 하나로 스크롤을 전달합니다.
    val scrollableState = rememberScrollableState { delta ->
        scope.launch {
            if (delta <= 0) {
                // The inner list is always the outer list's last item; with 3 outer items the
                // total is 4, so index 3 means the inner list has reached the top.
                if (outerState.firstVisibleItemIndex == outerState.layoutInfo.totalItemsCount - 1) {
                    innerState.scrollBy(-delta)
                } else {
                    outerState.scrollBy(-delta)
                }
            } else {
                // Index 0 with offset 0 is the inner list's very top; only then does upward
                // scrolling go back to the outer list.
                if (innerFirstVisibleItemIndex == 0 && innerState.firstVisibleItemScrollOffset == 0) {
                    outerState.scrollBy(-delta)
                } else {
                    innerState.scrollBy(-delta)
                }
            }
        }
        // The whole delta is reported as consumed at once, before the launched scroll actually
        // runs.
        delta
    }
    BoxWithConstraints(
        modifier = modifier.scrollable(
            state = scrollableState,
            orientation = Orientation.Vertical
        )
    ) {
        LazyColumn(
            modifier = Modifier.heightIn(min = maxHeight),
            state = outerState,
            userScrollEnabled = false
        ) {
            outerContent()

            item {
                // A fixed height is needed because a LazyColumn cannot be measured with unbounded
                // height inside another vertically scrolling list.
                LazyColumn(
                    modifier = Modifier.height(maxHeight),
                    state = innerState,
                    verticalArrangement = horizontalOrVertical,
                    userScrollEnabled = false
                ) {
                    innerContent()
                }
            }
        }
    }
}
