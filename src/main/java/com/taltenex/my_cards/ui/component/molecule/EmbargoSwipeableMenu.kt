/*
 * Wraps any content in a row that slides left under a horizontal drag to reveal a fixed-width red
 * delete panel on its right. One Animatable holds the horizontal offset, which both the content
 * and the panel read, so the panel stays against the content's right edge and moves with it.
 * Dragging snaps the offset within the range from minus the panel width to zero. Releasing before
 * the panel is fully open, or tapping the panel, animates the offset back to zero through
 * collapse. The panel is placed and sized from the content's first measured size.
 */
package com.taltenex.my_cards.ui.component.molecule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.taltenex.my_cards.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.pxToDp
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EmbargoSwipeableMenu(
    isSwipeEnabled: Boolean = true,
    rightPanelWidth: Dp = 70.dp,
    onRightMenuPressed: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Holds the content's size in pixels and stays zero until the first layout pass. Until then
    // the panel has zero height and draws nothing.
    val contentSize = remember { mutableStateOf(IntSize.Zero) }

    // Zero is the closed position.
    val rightMaxOffsetX = 0f
    // The fully open position is the panel width in pixels, negated. For example, 70.dp at density
    // 2 gives -140f.
    val rightMinOffsetX = -LocalDensity.current.run { rightPanelWidth.toPx() }

    // Starts closed. The remember keeps the offset across recompositions.
    val rightMenuOffsetX = remember { Animatable(rightMaxOffsetX) }

    val coroutineScope = rememberCoroutineScope()
    Box(Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(isSwipeEnabled, rightMinOffsetX) {
                    // Because isSwipeEnabled and the panel width are keys, this block restarts
                    // when either changes, so the current values stay in effect.
                    if (isSwipeEnabled) {
                        // On release the menu stays open only if the drag reached the fully open
                        // position exactly. With a 140 px panel, stopping at -139 px animates back
                        // to closed.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                if (rightMenuOffsetX.value > rightMinOffsetX)
                                    collapse(coroutineScope, rightMenuOffsetX, rightMaxOffsetX)
                            },
                            onHorizontalDrag = { _, dragAmount ->
                                coroutineScope.launch {
                                    // Each drag event applies its delta immediately, with no
                                    // animation. The coerceIn clamps the result, so dragging right
                                    // while closed leaves the offset at 0 and dragging past the
                                    // panel width stops at the open position.
                                    rightMenuOffsetX.snapTo(
                                        (rightMenuOffsetX.value + dragAmount).coerceIn(
                                            minimumValue = rightMinOffsetX,
                                            maximumValue = rightMaxOffsetX
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
                .offset { IntOffset(rightMenuOffsetX.value.toInt(), 0) }
                .onGloballyPositioned { layoutCoordinates ->
                    if (contentSize.value.width == 0) {
                        // Only the first non-zero measurement is stored. If the content is resized
                        // later, the panel keeps its original height and position.
                        contentSize.value = layoutCoordinates.size
                    }
                }
        ) {
            content()
        }
        Box(
            modifier = Modifier
                .offset {
                    // The panel's x position is the content width plus the negative offset. With a
                    // 1080 px width and a -140 px offset, the panel starts at 940 and ends at
                    // 1080, so it sits flush with the content's right edge.
                    IntOffset((contentSize.value.width + rightMenuOffsetX.value).toInt(), 0)
                }
                .size(
                    width = rightPanelWidth,
                    height = (contentSize.value.height).pxToDp()
                )
                .background(Color.Red)
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        // The collapse call only launches the animation and returns at once. As a
                        // result, the callback runs while the panel is still sliding closed.
                        collapse(coroutineScope, rightMenuOffsetX, rightMaxOffsetX)
                        onRightMenuPressed()
                    }
                    .padding(AppTheme.dimensions.XX_SMALL_SPACE),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bin_red),
                    contentDescription = stringResource(R.string.my_card_delete_card_content_description),
                    modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
                    colorFilter = ColorFilter.tint(AppTheme.colors.systemWhite)
                )
                EmbargoText(
                    text = stringResource(R.string.my_card_delete_card),
                    color = AppTheme.colors.systemWhite,
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Animates the offset back to the given closed value over 200 ms in the caller's scope. Because it
 * runs on the same Animatable, it supersedes any drag snap or animation still in progress.
 */
private fun collapse(
    coroutineScope: CoroutineScope,
    rightMenuOffsetX: Animatable<Float, AnimationVector1D>,
    rightMenuMaxOffsetX: Float
) {
    coroutineScope.launch {
        rightMenuOffsetX.animateTo(
            targetValue = rightMenuMaxOffsetX,
            animationSpec = tween(200)
        )
    }
}
