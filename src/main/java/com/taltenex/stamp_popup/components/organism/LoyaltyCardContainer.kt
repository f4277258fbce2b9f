/*
 * Shows a row of loyalty cards with a stamp image drawn above them, and animates that stamp
 * ticking `stampsPopupCount` points one at a time. A `LaunchedEffect` keyed on the count walks the
 * copied point lists card by card. For each point it moves the stamp to the coordinate the cards
 * reported, swaps the stamp frames and marks the point `FreshTick`. Cards report point positions
 * through `setPointCoordinate` and their own window y through `onGloballyPositioned`, and the
 * effect subtracts that y from the point's y. `onTickComplete` receives each tick's index, then
 * the final count once the stamp has slid away.
 */
package com.taltenex.stamp_popup.components.organism

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import com.taltenex.stamp_popup.R
import com.taltenex.stamp_popup.components.molecule.EmbargoLoyaltyCard
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun LoyaltyCardContainer(
    modifier: Modifier = Modifier,
    loyaltyCards: List<LoyaltyCardModel.Filled>,
    stampsPopupCount: Int,
    onTickComplete: (Int) -> Unit
) {
    val loyaltyScrollState = rememberLazyListState()

    // The lists are copied so ticking never changes the card models. A new count or card list
    // rebuilds them from the models.
    val points = remember(stampsPopupCount, loyaltyCards) {
        // Keys each card's index to its own mutable point list, so `points.getValue(index)` below
        // finds an entry for every card in `loyaltyCards`.
        loyaltyCards.mapIndexed { cardIndex, card -> cardIndex to card.pointCircles.toMutableList() }.toMap()
    }
    // Keyed by point index alone, so all cards write into the same entries, and the last report
    // for an index is where the stamp goes.
    val pointCoordinates = remember { mutableMapOf<Int, IntOffset>() }

    // Pixel position where the stamp is placed before its first `animateTo`.
    val offset = remember { Animatable(IntOffset(200, 1200), IntOffset.VectorConverter) }
    val imageRes = remember { mutableStateOf(R.drawable.ic_stamp_rubber) }
    // Holds the window y of whichever card was positioned most recently.
    val cardYOffset = remember { mutableStateOf(0) }

    // Moves the stamp to the next unticked point, plays the stamping frames and marks the point as ticked,
    // scrolling to the next card when the current one is full.
    LaunchedEffect(stampsPopupCount) {
        delay(StampPopAnimationConfig.ANIMATION_START_DELAY)
        var tickCounter = 0
        var cardIndex = 0
        // With a count of zero the loop is skipped, the stamp slides out and `onTickComplete(0)`
        // is called.
        while (tickCounter < stampsPopupCount) {
            delay(200)
            // Yields -1 when every point on the card is ticked, and also when `cardIndex` has no
            // entry in `points`.
            var pointIndex =
                points[cardIndex]?.indexOfFirst { it !is PointCircleType.Tick && it !is PointCircleType.FreshTick } ?: -1
            // A full card moves on to the next card without counting a tick.
            if (pointIndex == -1) {
                cardIndex += 1
                loyaltyScrollState.animateScrollToItem(cardIndex)
                continue
            }
            // For example, a point reported at (300, 900) with `cardYOffset` 400 sends the stamp
            // to (300, 500). A point with no reported coordinate sends it to (0, 0).
            offset.animateTo(pointCoordinates[pointIndex]?.copy(y = pointCoordinates[pointIndex]!!.y - cardYOffset.value) ?: IntOffset.Zero)
            delay(StampPopAnimationConfig.ANIMATION_EACH_PHASE_DURATION)
            imageRes.value = R.drawable.ic_stamp_rubber_level_1
            delay(StampPopAnimationConfig.ANIMATION_EACH_PHASE_DURATION)
            imageRes.value = R.drawable.ic_stamp_rubber_level_2
            delay(StampPopAnimationConfig.ANIMATION_EACH_PHASE_DURATION)
            imageRes.value = R.drawable.ic_stamp_rubber_level_3
            // The tick is written, at the third stamp frame, into the same list passed to the card
            // as `points`.
            points.getValue(cardIndex)[pointIndex] = PointCircleType.FreshTick
            delay(StampPopAnimationConfig.ANIMATION_EACH_PHASE_DURATION)
            imageRes.value = R.drawable.ic_stamp_rubber
            // Receives the zero-based index before the increment. A count of 3 gives calls with 0,
            // 1 and 2, then 3 after the loop.
            onTickComplete(tickCounter)
            tickCounter++
            delay(StampPopAnimationConfig.ANIMATION_EACH_PHASE_DURATION)
        }
        offset.animateTo(IntOffset(-1000, 0))
        onTickComplete(tickCounter)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The placement block reads `offset.value`, so the animation moves the stamp by placement
        // alone. `zIndex` draws it above the row.
        Image(
            painter = painterResource(imageRes.value),
            contentDescription = "",
            modifier = Modifier
                .zIndex(1f)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)

                    layout(placeable.width, placeable.height) {
                        placeable.place(offset.value)
                    }
                }
        )
        // Scrolling by hand is disabled, so only `animateScrollToItem` in the effect changes the
        // visible card.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = loyaltyScrollState,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XX_SMALL_SPACE),
            userScrollEnabled = false
        ) {
            // `cardYOffset` is the same state object on every recomposition, so each item keeps a
            // single handler.
            itemsIndexed(loyaltyCards) { index, filledCard ->
                val heightChangedHandler = remember(cardYOffset) {
                    { coordinates: LayoutCoordinates ->
                        cardYOffset.value = coordinates.positionInWindow().y.roundToInt()
                    }
                }
                EmbargoLoyaltyCard(
                    modifier = Modifier
                        .onGloballyPositioned(heightChangedHandler)
                        .fillParentMaxWidth(),
                    model = filledCard,
                    points = points.getValue(index),
                    setPointCoordinate = { pointIndex, pointOffset -> pointCoordinates[pointIndex] = pointOffset }
                )
            }
        }
    }
}
