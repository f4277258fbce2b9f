/*
 * Lays out point circles as a single row when there are fewer than five, and as two rows
 * otherwise, with the first row taking the extra circle when the count is odd. Each circle reports
 * its window position through setPointCoordinate, keyed by its index in the whole list, so the
 * caller can map every circle to an on-screen offset. The second row passes startIndex so that its
 * indices continue from where the first row ends.
 */
package com.taltenex.stamp_popup.components.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.taltenex.stamp_popup.extensions.toIntOffset
import com.taltenex.ui_common.component.atom.PointCircle
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_theme.AppTheme

@Composable
fun PointCircleGroup(
    modifier: Modifier = Modifier,
    pointCircles: List<PointCircleType>,
    tickColor: Color,
    giftColor: Color,
    giftBackgroundColor: Color,
    verticalSpace: Dp,
    horizontalSpace: Dp,
    setPointCoordinate: (Int, IntOffset) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemWhite),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sizes zero to four go into one row. An empty list gives an empty row and never calls
        // setPointCoordinate.
        if (pointCircles.size < 5) {
            PointCircleRow(
                pointCircles = pointCircles,
                horizontalSpace = horizontalSpace,
                tickColor = tickColor,
                giftColor = giftColor,
                giftBackgroundColor = giftBackgroundColor,
                setPointCoordinate = setPointCoordinate,
            )
        } else {
            // 5개 이상인 경우 2줄로 배치
            val evenCircleCount = pointCircles.size % 2 == 0
            // The split point is size / 2, plus one when the size is odd. For 7 circles that gives
            // 3 + 1 = 4 in the first row and 3 in the second; for 6 circles it gives 3 and 3.
            val firstHalfCircles = pointCircles.subList(0, if (evenCircleCount) pointCircles.size / 2 else (pointCircles.size / 2 + 1))
            val secondHalfCircles = pointCircles.subList(if (evenCircleCount) pointCircles.size / 2 else (pointCircles.size / 2 + 1), pointCircles.size)

            PointCircleRow(
                pointCircles = firstHalfCircles,
                horizontalSpace = horizontalSpace,
                tickColor = tickColor,
                giftColor = giftColor,
                giftBackgroundColor = giftBackgroundColor,
                setPointCoordinate = setPointCoordinate,
            )
            Spacer(modifier = Modifier.height(verticalSpace))
            // startIndex is the first row's size. With 7 circles, this row reports indices 4, 5
            // and 6 rather than restarting at 0.
            PointCircleRow(
                pointCircles = secondHalfCircles,
                horizontalSpace = horizontalSpace,
                tickColor = tickColor,
                giftColor = giftColor,
                giftBackgroundColor = giftBackgroundColor,
                startIndex = firstHalfCircles.size,
                setPointCoordinate = setPointCoordinate
            )
        }
    }
}

/**
 * Draws one row of circles and reports each circle's window position under index + startIndex.
 */
@Composable
private fun PointCircleRow(
    modifier: Modifier = Modifier,
    pointCircles: List<PointCircleType>,
    horizontalSpace: Dp,
    tickColor: Color,
    giftColor: Color,
    giftBackgroundColor: Color,
    startIndex: Int = 0,
    setPointCoordinate: (Int, IntOffset) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // onGloballyPositioned runs after layout and can run again when a circle moves, so the
        // caller may receive the same index more than once.
        pointCircles.forEachIndexed { index, pointCircleType ->
            PointCircle(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    setPointCoordinate(index + startIndex, coordinates.positionInWindow().toIntOffset())
                },
                type = pointCircleType,
                tickColor = tickColor,
                giftColor = giftColor,
                giftBackgroundColor = giftBackgroundColor
            )
            // Spacers go only between neighbouring circles, so no gap trails the last one.
            if (index < pointCircles.size - 1) {
                Spacer(Modifier.width(horizontalSpace))
            }
        }
    }
}
