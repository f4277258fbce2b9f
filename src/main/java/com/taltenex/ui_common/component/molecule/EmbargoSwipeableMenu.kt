/*
 * Places a content row over an action panel that slides in from its right edge as the user drags
 * horizontally. A single Animatable holds the shared horizontal offset, from 0 when closed down to
 * minus the panel width in pixels when fully open. Drag events snap that offset, and lifting the
 * finger animates it back to 0 unless it reached the fully open bound. Both boxes read the offset
 * in their offset lambdas, so they move together. The content's first measured size fixes where
 * the panel starts and how tall it is.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.taltenex.ui_common.extension.pxToDp
import kotlinx.coroutines.launch

@Composable
fun EmbargoSwipeableMenu(
    rightPanelWidth: Dp,
    content: @Composable BoxScope.() -> Unit,
    rightMenuContent: @Composable BoxScope.() -> Unit
) {
    // This stays zero until the content is first laid out, and it is written only once, so a later
    // resize of the row does not move the panel's start position.
    val contentSize = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // This is negative so it can serve as the lower clamp bound: an 80dp panel at density 2 gives
    // -160 pixels.
    val rightMenuMinOffsetX = -with(density) { rightPanelWidth.toPx() }
    val rightMenuOffsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            // Close the menu again unless it was dragged fully open
                            if (rightMenuOffsetX.value > rightMenuMinOffsetX) {
                                coroutineScope.launch {
                                    rightMenuOffsetX.animateTo(0f, tween(200))
                                }
                            }
                        },
                        onHorizontalDrag = { _, dragAmount ->
                            coroutineScope.launch {
                                // Each delta is added and then clamped to the range from the
                                // minimum to 0, so the row stops at either edge. snapTo moves it
                                // without animation, so the row tracks the finger.
                                rightMenuOffsetX.snapTo(
                                    (rightMenuOffsetX.value + dragAmount).coerceIn(
                                        rightMenuMinOffsetX,
                                        0f
                                    )
                                )
                            }
                        }
                    )
                }
                .offset { IntOffset(rightMenuOffsetX.value.toInt(), 0) }
                .onGloballyPositioned(
                    remember(contentSize) {
                        { coordinates: LayoutCoordinates ->
                            if (contentSize.value.width == 0) {
                                contentSize.value = coordinates.size
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart,
        ) { content() }
        Box(
            modifier = Modifier
                .offset {
                    // The panel's left edge is the content width plus the negative offset: a 400
                    // pixel row at offset -160 puts the panel at 240, filling the space the
                    // content uncovered.
                    IntOffset(
                        (contentSize.value.width + rightMenuOffsetX.value).toInt(),
                        0
                    )
                }
                .size(rightPanelWidth, contentSize.value.height.pxToDp())
                .background(Color.Red),
            contentAlignment = Alignment.TopStart,
        ) { rightMenuContent() }
    }
}
