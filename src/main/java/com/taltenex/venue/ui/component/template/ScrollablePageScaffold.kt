package com.taltenex.venue.ui.component.template

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity

/**
 * The two resting positions of a collapsible page header.
 */
enum class SwipingStates {
    EXPANDED,
    COLLAPSED,
}

/**
 * A page whose header collapses as the content below it scrolls up and expands again when the
 * content is scrolled back to its top. [header] gets the collapse progress: 0 expanded, 1
 * collapsed. While [isSwipeable] the page itself can also be swiped between the two states.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScrollablePageScaffold(
    modifier: Modifier = Modifier,
    isSwipeable: Boolean,
    swipeableState: SwipeableState<SwipingStates>,
    header: @Composable (progress: Float) -> Unit,
) {
    BoxWithConstraints(modifier.fillMaxSize()) {
        val expandedOffset = constraints.maxHeight.toFloat()
        val connection = remember(swipeableState) {
            object : NestedScrollConnection {
                // Scrolling up collapses the header before the content moves.
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    if (available.y < 0) Offset(0f, swipeableState.performDrag(available.y)) else Offset.Zero

                // Scrolling down beyond the top of the content expands the header.
                override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                    Offset(0f, swipeableState.performDrag(available.y))

                override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                    swipeableState.performFling(available.y)
                    return super.onPostFling(consumed, available)
                }
            }
        }
        val progress = if (expandedOffset > 0f) {
            (1f - swipeableState.offset.value / expandedOffset).coerceIn(0f, 1f)
        } else {
            0f
        }
        Box(
            Modifier
                .fillMaxSize()
                .swipeable(
                    state = swipeableState,
                    anchors = mapOf(0f to SwipingStates.COLLAPSED, expandedOffset to SwipingStates.EXPANDED),
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    orientation = Orientation.Vertical,
                    enabled = isSwipeable,
                )
                .nestedScroll(connection)
        ) {
            header(progress)
        }
    }
}
