/*
 * Draws one circular point marker whose decoration, icon and tint are all chosen from a
 * PointCircleType. The type first picks the circle's look: a filled rounded background for
 * InReward, otherwise a dashed rounded border that is red for FreshTick and grey for every other
 * type. The same type then picks an icon resource, content description and tint, packed as a
 * Triple. Empty carries no icon, so only the bordered circle is drawn. A preview renders several
 * types stacked in a themed column.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Represents a point circle representation
 *
 * @param type represent the type of point circle
 * @param giftBackgroundColor the color to use as background of the circle when the point is in reward
 * @param tickColor the color to use with the image for a "tick" at the [PointCircle]
 * @param giftColor the color to use with the image for a "gift" at the [PointCircle]
 */
@Composable
fun PointCircle(
    modifier: Modifier = Modifier,
    type: PointCircleType,
    tickColor: Color,
    giftColor: Color,
    giftBackgroundColor: Color,
) {

    // The circle is fixed at POINT_CIRCLE_SIZE, and the icon surface below uses the same size, so
    // the icon area matches the circle before its padding is applied.
    Column(
        modifier = modifier
            .size(AppTheme.dimensions.POINT_CIRCLE_SIZE)
            .composed {
                // The decoration is built inside composed so that AppTheme dimensions, colours and
                // shapes can be read while choosing it; both branches use the roundedButton shape.
                when (type) {
                    is PointCircleType.InReward -> background(
                        color = giftBackgroundColor,
                        shape = AppTheme.shapes.roundedButton
                    )
                    else -> dashedBorder(
                        BorderStroke(
                            AppTheme.dimensions.POINT_CIRCLE_DASH_SIZE,
                            if (type is PointCircleType.FreshTick) {
                                // FreshTick gets a red border, matching the red tint its tick icon
                                // receives below.
                                AppTheme.colors.embargoRed
                            } else {
                                // Tick, NotInReward, NotInRewardDisable and Empty all fall through
                                // to the grey dashed border.
                                AppTheme.colors.systemGrey
                            }
                        ),
                        AppTheme.shapes.roundedButton,
                        AppTheme.dimensions.POINT_CIRCLE_DASH_ON,
                        AppTheme.dimensions.POINT_CIRCLE_DASH_OFF
                    )
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Holds the drawable id (or null), content description and tint. For example, Tick gives
        // ic_ok tinted with the caller's tickColor, while InReward gives the rewards icon tinted
        // white over the giftBackgroundColor fill.
        val imageInfos = when (type) {
            is PointCircleType.InReward -> Triple<Int, String, Color>(
                        R.drawable.ic_rewards_navy,
                        stringResource(id = R.string.point_circle_in_reward_content_description),
                        AppTheme.colors.systemWhite
                    )
            is PointCircleType.NotInReward -> Triple(
                R.drawable.ic_rewards_navy,
                stringResource(id = R.string.point_circle_not_in_reward_content_description),
                giftColor
            )
            is PointCircleType.NotInRewardDisable -> Triple(
                R.drawable.ic_rewards_navy,
                stringResource(id = R.string.point_circle_not_in_reward_content_description),
                AppTheme.colors.systemExtraLightGrey
            )
            is PointCircleType.Tick -> Triple(
                R.drawable.ic_ok,
                stringResource(id = R.string.point_circle_tick_content_description),
                tickColor
            )
            is PointCircleType.FreshTick -> Triple(
                R.drawable.ic_ok,
                stringResource(id = R.string.point_circle_tick_content_description),
                AppTheme.colors.embargoRed
            )
            is PointCircleType.Empty -> Triple(
                null,
                stringResource(id = R.string.point_circle_empty_content_description),
                Color.Transparent
            )
        }

        // A null drawable, which only Empty produces, skips the surface entirely, so no image and
        // no content description are emitted for that type.
        imageInfos.first?.let { icon ->
            EmbargoSurface(
                modifier = Modifier
                    .size(AppTheme.dimensions.POINT_CIRCLE_SIZE)
                    .padding(
                        if (type is PointCircleType.Tick || type is PointCircleType.FreshTick) {
                            // Both tick types get no inset, so the ok icon uses the full circle
                            // area.
                            0.dp
                        } else {
                            // Gift icons are inset 4 dp on each side, leaving 8 dp less width and
                            // height than the circle.
                            4.dp
                        }
                    )
            ) {
                // ContentScale.Inside only shrinks an image that is larger than its bounds and
                // never enlarges one; the tint comes from the Triple's third value.
                EmbargoImage(
                    icon,
                    modifier = Modifier
                        .size(AppTheme.dimensions.POINT_CIRCLE_SIZE)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(imageInfos.third),
                    contentDescription = imageInfos.second
                )
            }
        }
    }
}

/**
 * Preview together with PreviewLightDark renders the sample in both light and dark modes.
 */
@Preview
@Composable
@PreviewLightDark
fun PointCirclePreview() {
    EmbargoTheme {
        Column(
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.systemOffWhite)
        ) {
            // InReward and NotInReward are built with two integer arguments, here zeros, while the
            // other types are used without arguments.
            arrayOf(
                PointCircleType.InReward(0, 0),
                PointCircleType.NotInReward(0, 0),
                PointCircleType.NotInRewardDisable,
                PointCircleType.Tick,
                PointCircleType.Empty
            )
                .forEach {
                    // Every sample shares the same colours, so only the type varies between the
                    // rendered circles.
                    PointCircle(
                        type = it,
                        tickColor = AppTheme.colors.systemWhite,
                        giftColor = AppTheme.colors.systemNavyBlue,
                        giftBackgroundColor = AppTheme.colors.systemLinkBlue
                    )
                }
        }
    }
}
