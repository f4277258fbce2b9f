/*
 * Groups ready-made composable lambdas for the loyalty card under one object, so each is built
 * once with the object and shared by every caller. Two of them draw a single icon through
 * EmbargoImage with a localized content description. The other three each render LoyaltyCard with
 * one model variant: Filled, Empty or PlaceHolder. All are @Composable, so they must be invoked
 * from a composable context.
 */
package com.taltenex.ui_common.component.organism.loyalty_card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.extension.argbHex
import com.taltenex.ui_theme.AppTheme

object `ComposableSingletons$LoyaltyCardKt` {
    /**
     * The add icon fills its parent minus the theme's XXX_SMALL_SPACE inset on each side, so its
     * size follows the container rather than a fixed dimension.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val icon = com.taltenex.ui_common.R.drawable.ic_add
        EmbargoImage(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimensions.XXX_SMALL_SPACE),
            imageResId = icon,
            contentDescription = stringResource(
                com.taltenex.ui_common.R.string.loyalty_card_empty_button_content_description,
            ),
        )
    }
    /**
     * The BoxScope receiver is needed because align is only available inside a Box. The icon is a
     * fixed LARGE_SPACE square centered there, and ContentScale.Fit keeps the whole image inside
     * it.
     */
    internal val lambda_2: @Composable (BoxScope.() -> Unit) = {
        val icon = com.taltenex.ui_common.R.drawable.ic_store
        EmbargoImage(
            modifier =
                Modifier
                    .size(AppTheme.dimensions.LARGE_SPACE)
                    .align(Alignment.Center),
            imageResId = icon,
            contentScale = ContentScale.Fit,
            contentDescription = stringResource(
                id = com.taltenex.ui_common.R.string.loyalty_card_place_holder_icon_content_description,
            ),
        )
    }
    /**
     * The stamp list holds eleven entries: five Tick, one InReward, one NotInReward, three Empty
     * and one NotInRewardDisable. This puts every circle state in one card. Theme colors pass
     * through argbHex before reaching the model. Both click handlers are empty, so taps do
     * nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val stampCounts =
            listOf(
                PointCircleType.Tick,
                PointCircleType.Tick,
                PointCircleType.Tick,
                PointCircleType.Tick,
                PointCircleType.Tick,
                PointCircleType.InReward(0, 0),
                PointCircleType.NotInReward(0, 0),
                PointCircleType.Empty,
                PointCircleType.Empty,
                PointCircleType.NotInRewardDisable,
                PointCircleType.Empty,
            )
        val backgroundColor = AppTheme.colors.embargoRed.argbHex
        val storeNamesTextColor = AppTheme.colors.systemWhite.argbHex
        val storeAddressTextColor = AppTheme.colors.embargoRed.argbHex
        val rewardTextColor = AppTheme.colors.embargoRed.argbHex
        LoyaltyCard(
            cardData =
                LoyaltyCardModel.Filled(
                    stampCount = stampCounts,
                    backgroundColor = backgroundColor,
                    storeNamesTextColor = storeNamesTextColor,
                    storeAddressTextColor = storeAddressTextColor,
                    rewardTextColor = rewardTextColor,
                    freeRewards = -1,
                    hasUnused = true,
                    brandName = "Sample Store",
                    imageUrl = "",
                    storeName = "",
                    address = "",
                    rewardMessage = "",
                    topAction = LoyaltyCardModel.TopAction.NONE,
                    topHeader = LoyaltyCardModel.TopHeader.Rewards(count = 1),
                ),
            onTopHeaderClick = { },
            onTopActionClick = { },
        )
    }

    /**
     * Only freeRewards is passed and no click handlers are supplied, so LoyaltyCard's parameter
     * defaults cover the rest.
     */
    internal val lambda_4: @Composable () -> Unit = {
        LoyaltyCard(
            cardData =
                LoyaltyCardModel.Empty(
                    freeRewards = -1,
                ),
        )
    }
    /**
     * Same shape as the Empty case, but with the PlaceHolder variant.
     */
    internal val lambda_5: @Composable () -> Unit = {
        LoyaltyCard(
            cardData =
                LoyaltyCardModel.PlaceHolder(
                    freeRewards = -1,
                ),
        )
    }
}
