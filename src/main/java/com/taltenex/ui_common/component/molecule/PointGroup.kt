/*
 * Arranges a list of point circles in a centered lazy column, as one horizontal row when there are
 * fewer than five circles and as two rows split near the middle otherwise. PointCircleGroup picks
 * the split and hands each slice to PointCircleRow, which draws every circle with PointCircle.
 * Only InReward and NotInReward circles get click handling, and a tap reports that circle's
 * offerId and venueId through the single shared callback. Colors and spacing go unchanged to every
 * row and circle.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.PointCircle
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * verticalSpace is used only for the gap between the two rows, so it has no effect with fewer than
 * five circles. An empty list takes the single-row branch and yields one empty row.
 */
@Composable
fun PointCircleGroup(
    modifier: Modifier = Modifier,
    pointCircles: List<PointCircleType>,
    tickColor: Color,
    giftColor: Color,
    giftBackgroundColor: Color,
    verticalSpace: Dp,
    horizontalSpace: Dp,
    onPointCircleClicked: (offerId: Int, venueId: Int) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Five or more circles are split into two rows; the first row takes the extra one.
        when (pointCircles.size < 5) {
            true -> {
                item {
                    PointCircleRow(
                        pointCircles = pointCircles,
                        horizontalSpace = horizontalSpace,
                        tickColor = tickColor,
                        giftColor = giftColor,
                        giftBackgroundColor = giftBackgroundColor,
                        onPointCircleClicked = onPointCircleClicked
                    )
                }
            }

            false -> {
                // For an odd count the first row takes the rounded-up half. For example, 7 circles
                // give 7 / 2 = 3, plus 1 makes 4 in the first row and 3 in the second. An even
                // count such as 14 splits 7 and 7.
                val firstRowItems = if (pointCircles.size % 2 == 0) {
                    val half = pointCircles.size / 2
                    pointCircles.subList(0, half)
                } else {
                    val half = (pointCircles.size / 2) + 1
                    pointCircles.subList(0, half)
                }
                // The second slice starts exactly where the first ends, so each circle appears in
                // exactly one row, in its original order.
                val secondRowItems =
                    pointCircles.subList(firstRowItems.size, pointCircles.size)
                item {
                    PointCircleRow(
                        pointCircles = firstRowItems,
                        horizontalSpace = horizontalSpace,
                        tickColor = tickColor,
                        giftColor = giftColor,
                        giftBackgroundColor = giftBackgroundColor,
                        onPointCircleClicked = onPointCircleClicked
                    )
                    // The spacer sits inside the first row's item, so the vertical gap appears
                    // only between the two rows and never after the last one.
                    Spacer(modifier = Modifier.height(verticalSpace))
                }
                item {
                    PointCircleRow(
                        pointCircles = secondRowItems,
                        horizontalSpace = horizontalSpace,
                        tickColor = tickColor,
                        giftColor = giftColor,
                        giftBackgroundColor = giftBackgroundColor,
                        onPointCircleClicked = onPointCircleClicked
                    )
                }
            }
        }
    }
}

@Composable
private fun PointCircleRow(
    pointCircles: List<PointCircleType>,
    horizontalSpace: Dp,
    tickColor: Color,
    giftColor: Color,
    giftBackgroundColor: Color,
    onPointCircleClicked: (offerId: Int, venueId: Int) -> Unit
) {
    LazyRow {
        // Each circle becomes its own lazy item. The index is kept only to decide whether a
        // trailing spacer follows that circle.
        pointCircles.forEachIndexed { index, pointCircleType ->
            item {
                val clickableModifier =
                    when (pointCircleType) {
                        is PointCircleType.InReward -> {
                            // remember is keyed on both the callback and the circle, so the click
                            // lambda is rebuilt only when either one changes. Otherwise the same
                            // lambda, and so a stable clickable modifier, is reused across
                            // recompositions.
                            val callback = remember(
                                onPointCircleClicked,
                                pointCircleType
                            ) {
                                {
                                    onPointCircleClicked(
                                        pointCircleType.offerId,
                                        pointCircleType.venueId
                                    )
                                }
                            }
                            Modifier.clickable(onClick = callback)
                        }

                        is PointCircleType.NotInReward -> {
                            // This branch builds the same callback, reading offerId and venueId
                            // from the NotInReward subtype instead.
                            val callback = remember(
                                onPointCircleClicked,
                                pointCircleType
                            ) {
                                {
                                    onPointCircleClicked(
                                        pointCircleType.offerId,
                                        pointCircleType.venueId
                                    )
                                }
                            }

                            Modifier.clickable(onClick = callback)
                        }

                        else -> Modifier
                    }
                // Circle types that match neither branch get a plain Modifier here and ignore
                // taps.
                PointCircle(
                    modifier = clickableModifier,
                    type = pointCircleType,
                    tickColor = tickColor,
                    giftColor = giftColor,
                    giftBackgroundColor = giftBackgroundColor
                )
                // A spacer follows every circle except the last, so 4 circles get 3 gaps. Because
                // the spacer shares the circle's item, the gap scrolls along with that circle.
                if (index < pointCircles.lastIndex) {
                    Spacer(modifier = Modifier.width(horizontalSpace))
                }
            }
        }
    }
}

@SchemeLightPreview
@Composable
fun PointCirclePreview() {
    // Wrapping in EmbargoTheme lets AppTheme.colors resolve. The 14 disabled circles exercise the
    // two-row path, with 7 circles in each row.
    EmbargoTheme {
        PointCircleGroup(
            pointCircles = List(14) { PointCircleType.NotInRewardDisable },
            tickColor = AppTheme.colors.embargoRed,
            giftColor = AppTheme.colors.embargoRed,
            giftBackgroundColor = AppTheme.colors.systemWhite,
            verticalSpace = 10.dp,
            horizontalSpace = 10.dp,
            onPointCircleClicked = { _, _ -> }
        )
    }
}
