package com.taltenex.ui_common.component.atom

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import com.taltenex.ui_theme.AppTheme
import kotlin.math.roundToInt

/**
 * A track as large as modifier makes it, with a round thumb as tall as the track that is swiped
 * (or toggled by a tap) from start to end. Reaching the end reports checked, the start unchecked.
 * onSwipeProgress gets the thumb position from 0 (start) to 1 (end); text is drawn on the track
 * under the thumb.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmbargoSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.colors(),
    onSwipeProgress: (Float) -> Unit = {},
    @DrawableRes thumbDrawableResource: Int? = null,
    text: @Composable BoxScope.() -> Unit = {},
) {
    val currentChecked = rememberUpdatedState(checked)
    val currentOnCheckedChange = rememberUpdatedState(onCheckedChange)
    val currentOnSwipeProgress = rememberUpdatedState(onSwipeProgress)
    val shape = AppTheme.shapes.roundedButton
    BoxWithConstraints(
        modifier = modifier
            .clip(shape)
            .background(colors.trackColor(enabled = true, checked = checked).value, shape)
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        contentAlignment = Alignment.Center,
    ) {
        val thumbSize = maxHeight
        val end = with(LocalDensity.current) { (maxWidth - thumbSize).toPx().coerceAtLeast(0f) }
        val swipeableState = rememberSwipeableState(checked)

        // The caller's value wins: a new checked moves the thumb there.
        LaunchedEffect(checked) {
            if (swipeableState.currentValue != checked) swipeableState.animateTo(checked)
        }
        // A swipe that settles on the other side reports the new value.
        LaunchedEffect(swipeableState) {
            snapshotFlow { swipeableState.currentValue }.collect {
                if (it != currentChecked.value) currentOnCheckedChange.value(it)
            }
        }
        LaunchedEffect(swipeableState, end) {
            snapshotFlow { swipeableState.offset.value }.collect {
                currentOnSwipeProgress.value(if (end > 0f) (it / end).coerceIn(0f, 1f) else 0f)
            }
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = text)

        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                .size(thumbSize)
                .then(
                    // A track no wider than the thumb leaves nothing to swipe.
                    if (end > 0f) Modifier.swipeable(
                        state = swipeableState,
                        anchors = mapOf(0f to false, end to true),
                        orientation = Orientation.Horizontal,
                    ) else Modifier
                )
                .clip(CircleShape)
                .background(colors.thumbColor(enabled = true, checked = checked).value),
            contentAlignment = Alignment.Center,
        ) {
            thumbDrawableResource?.let {
                Image(painter = painterResource(it), contentDescription = null)
            }
        }
    }
}
