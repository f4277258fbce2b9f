/*
 * Draws a loyalty card as a Box holding a clipped, shadowed column with two stacked areas: an
 * upper area in the card colour, which shows a cropped remote background image for Filled models
 * and hosts the caller's topContent, and a white lower area with the point circles. For Filled
 * models, a top header and a floating add or tick button are layered over the Box after the
 * column. The column is pushed down by half the button size, so the button, which sits at the top
 * end, straddles the card's upper edge. Point taps go straight to onPointCircleClicked, while
 * button taps pass the current Filled model to the add or remove callback.
 */
package com.taltenex.ui_common.component.organism.loyalty_card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.rememberAsyncImagePainter
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.molecule.PointCircleGroup
import com.taltenex.ui_common.extension.getColor
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

@Composable
fun EmbargoLoyaltyCard(
    modifier: Modifier = Modifier,
    model: LoyaltyCardModel,
    addToFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit,
    removeFromFavoriteClicked: (LoyaltyCardModel.Filled) -> Unit,
    onPointCircleClicked: (requiredPointCount: Int, parentCollectedPoint: Int) -> Unit,
    topContent: @Composable (ColumnScope.() -> Unit)
) {
    // Keyed on model, so the state is rebuilt whenever a different model arrives and only mirrors
    // it. Because a delegated property can't be smart-cast, every Filled access below needs an
    // explicit cast.
    val loyaltyCard by remember(model) { mutableStateOf(model) }

    val actionSpaceSize = AppTheme.dimensions.XX_SMALL_SPACE
    val actionSize = AppTheme.dimensions.LOYALTY_CARD_TOP_ADD_BOTTOM_SIZE
    // The OnlineOrdering header adds NORMAL_SPACE to the total height. The upper area keeps its
    // fixed height, so only the white lower area takes up the extra space.
    val navigationCardHeight = if (loyaltyCard is LoyaltyCardModel.Filled &&
        (loyaltyCard as LoyaltyCardModel.Filled).topHeader is LoyaltyCardModel.TopHeader.OnlineOrdering
    )
        AppTheme.dimensions.NORMAL_SPACE
    else
        0.dp
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here. The top padding drops the whole card below the overlapping
        // button, the shadow is applied before the clip so the clip doesn't cut it off, and the
        // clip then rounds the painted children.
        Column(
            modifier = Modifier
                .padding(top = actionSize / 2)
                .shadow(
                    elevation = AppTheme.dimensions.LOYALTY_CARD_SHADOW,
                    shape = AppTheme.shapes.loyaltyCard
                )
                .fillMaxWidth()
                .height(AppTheme.dimensions.LOYALTY_CARD_HEIGHT + navigationCardHeight)
                .clip(AppTheme.shapes.loyaltyCard),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The upper area takes 63% of the base height only, ignoring navigationCardHeight. For
            // example, a base height of 200dp gives 126dp.
            val backgroundImageHeight = AppTheme.dimensions.LOYALTY_CARD_HEIGHT * 0.63f
            // The colour background is drawn first and the Crop-scaled image is painted over it.
            // Non-Filled models show only the colour.
            Column(
                modifier = Modifier
                    .background(loyaltyCard.loyaltyColor.getColor())
                    .height(backgroundImageHeight)
                    .then(
                        when (loyaltyCard) {
                            is LoyaltyCardModel.Filled -> Modifier
                                .paint(
                                    painter = rememberAsyncImagePainter((loyaltyCard as LoyaltyCardModel.Filled).backgroundImage),
                                    contentScale = ContentScale.Crop
                                )
                            else -> Modifier
                        }
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = topContent
            )
            // A 0.5dp divider in the border colour separates the two areas, but only for Filled
            // models.
            if (loyaltyCard is LoyaltyCardModel.Filled) {
                Spacer(
                    Modifier
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .background((loyaltyCard as LoyaltyCardModel.Filled).loyaltyBorderColor.getColor())
                )
            }
            // The lower area fills whatever height remains. For example, 200dp + 0dp - 126dp gives
            // 74dp, and an OnlineOrdering header adds NORMAL_SPACE to that.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.systemWhite)
                    .height(AppTheme.dimensions.LOYALTY_CARD_HEIGHT + navigationCardHeight - backgroundImageHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null tick or gift colour falls back to the theme's loyaltyDefault. The click
                // callback is passed through unchanged.
                PointCircleGroup(
                    pointCircles = loyaltyCard.pointCircles,
                    tickColor = loyaltyCard.tickColor?.getColor() ?: AppTheme.colors.loyaltyDefault,
                    giftColor = loyaltyCard.giftColor?.getColor() ?: AppTheme.colors.loyaltyDefault,
                    giftBackgroundColor = loyaltyCard.giftBackgroundColor.getColor(),
                    verticalSpace = AppTheme.dimensions.XX_SMALL_SPACE,
                    horizontalSpace = AppTheme.dimensions.XX_SMALL_SPACE,
                    onPointCircleClicked = onPointCircleClicked
                )
            }
        }
        // These composables are declared after the card column in the Box, so they are drawn on
        // top of it.
        if (loyaltyCard is LoyaltyCardModel.Filled) {
            LoyaltyCardTopHeader(modifier = Modifier, topHeader = (loyaltyCard as LoyaltyCardModel.Filled).topHeader)
            // ADD shows the add icon and calls the add callback, and ADDED shows the tick and
            // calls the remove callback. Any other value draws no button.
            when ((loyaltyCard as LoyaltyCardModel.Filled).topAction) {
                LoyaltyCardModel.TopAction.ADD -> TopAction(
                    action = { addToFavoriteClicked.invoke((loyaltyCard as LoyaltyCardModel.Filled)) },
                    actionPadding = actionSpaceSize,
                    actionSize = actionSize,
                    icon = R.drawable.ic_add,
                )
                LoyaltyCardModel.TopAction.ADDED -> TopAction(
                    action = { removeFromFavoriteClicked.invoke((loyaltyCard as LoyaltyCardModel.Filled)) },
                    actionPadding = actionSpaceSize,
                    actionSize = actionSize,
                    icon = R.drawable.ic_tick
                )
                else -> {}
            }
        }
    }
}

/**
 * The BoxScope receiver is what allows align(TopEnd) against the card's Box. Both the outer
 * column, which has no ripple, and the FAB itself run the action, so taps on the padding around
 * the button also count. The button sits 2 × actionPadding from the top plus the FAB's own
 * actionPadding; for example, a 4dp actionPadding gives 12dp.
 */
@Composable
private fun BoxScope.TopAction(
    action: () -> Unit,
    actionPadding: Dp,
    actionSize: Dp,
    @DrawableRes icon: Int
) {
    Column(
        modifier = Modifier
            .padding(top = 2 * actionPadding)
            .align(Alignment.TopEnd)
            .rippleLessClickable(onClick = action)
            .padding(end = AppTheme.dimensions.XXX_SMALL_SPACE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FloatingActionButton(
            onClick = action,
            modifier = Modifier
                .padding(actionPadding)
                .size(actionSize),
            backgroundColor = AppTheme.colors.systemWhite
        ) {
            // Both the add and tick icons use the same content description string.
            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.loyalty_card_empty_button_content_description)
            )
        }
    }
}
