/*
 * Draws a loyalty card as a shadowed, clipped column of fixed height. The column has three parts:
 * an upper content area painted with the card colour and a cropped background image, a thin
 * divider in the border colour, and a lower group of point circles. The two main areas split the
 * height left over after the divider by weight, 0.63 to 0.37. setPointCoordinate is passed
 * unchanged to PointCircleGroup as an index and offset callback.
 */
package com.taltenex.stamp_popup.components.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import coil.compose.rememberAsyncImagePainter
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.extension.getColor
import com.taltenex.ui_theme.AppTheme

@Composable
fun EmbargoLoyaltyCard(
    modifier: Modifier = Modifier,
    model: LoyaltyCardModel.Filled,
    points: List<PointCircleType>,
    setPointCoordinate: (index: Int, coordinate: IntOffset) -> Unit,
) {
    // shadow comes before clip so the shadow draws outside the clipped card shape, because
    // clipping first would cut the shadow off.
    Column(
        modifier = modifier
            .shadow(
                elevation = AppTheme.dimensions.LOYALTY_CARD_SHADOW,
                shape = AppTheme.shapes.loyaltyCard,
            )
            .height(AppTheme.dimensions.LOYALTY_CARD_HEIGHT)
            .clip(AppTheme.shapes.loyaltyCard),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background colour is drawn first and the image is painted over it, so the colour
        // shows wherever the image is transparent or not yet loaded.
        LoyaltyContent(
            modifier = Modifier
                .background(model.loyaltyColor.getColor())
                .weight(0.63f)
                .paint(
                    rememberAsyncImagePainter(model.backgroundImage),
                    contentScale = ContentScale.Crop,
                ),
            model = model
        )

        // The divider has a fixed height, so the weights split only the remaining space. For
        // example, if 100dp remain, the content area gets 63dp and the points get 37dp.
        Spacer(
            modifier = Modifier
                .height(AppTheme.dimensions.EPSILON_SPACE)
                .fillMaxWidth()
                .background(model.loyaltyBorderColor.getColor())
        )

        PointCircleGroup(
            modifier = Modifier
                .weight(1f - 0.63f),
            pointCircles = points,
            tickColor = model.tickColor?.getColor() ?: AppTheme.colors.loyaltyDefault,
            giftColor = model.giftColor?.getColor() ?: AppTheme.colors.loyaltyDefault,
            giftBackgroundColor = model.giftBackgroundColor.getColor(),
            verticalSpace = AppTheme.dimensions.XX_SMALL_SPACE,
            horizontalSpace = AppTheme.dimensions.XX_SMALL_SPACE,
            setPointCoordinate = setPointCoordinate,
        )
    }
}
