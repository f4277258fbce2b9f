/*
 * Draws the header strip on a loyalty card, picking one of two layouts from the TopHeader model.
 * The public entry point forwards the caller's modifier unchanged to the matching variant. Each
 * variant emits nothing when displayHeader is false. The online ordering variant shows up to two
 * pill labels built by a private helper. The rewards variant shows a tinted icon beside a
 * pluralized reward count.
 */
package com.taltenex.ui_common.component.organism.loyalty_card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun LoyaltyCardTopHeader(
    modifier: Modifier = Modifier,
    topHeader: LoyaltyCardModel.TopHeader
) {
    // Only the OnlineOrdering and Rewards subtypes are handled here, and each receives the same
    // modifier.
    when (topHeader) {
        is LoyaltyCardModel.TopHeader.OnlineOrdering -> LoyaltyCardOnlineOrderingTopHeader(
            modifier, topHeader
        )
        is LoyaltyCardModel.TopHeader.Rewards -> LoyaltyCardRewardTopHeader(modifier, topHeader)
    }
}

@Composable
fun LoyaltyCardOnlineOrderingTopHeader(
    modifier: Modifier = Modifier,
    topHeader: LoyaltyCardModel.TopHeader.OnlineOrdering
) {
    // When displayHeader is false nothing is emitted, so the caller's modifier is never applied
    // and no space is reserved.
    if (topHeader.displayHeader) {
        Row(
            modifier = modifier
                .background(
                    color = AppTheme.colors.systemExtraLightGrey,
                    shape = AppTheme.shapes.loyaltyCardOnlineOrderingTopHeaderShape
                )
                .padding(all = AppTheme.dimensions.XXX_SMALL_SPACE),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Delivery always comes before pick up. If both flags are false, the grey padded Row
            // is still drawn, just with no labels inside.
            if (topHeader.deliveryAvailable) {
                LoyaltyCardRewardLabel(
                    text = stringResource(id = R.string.delivery),
                    imageRes = R.drawable.ic_delivery_type
                )
            }
            if (topHeader.pickupAvailable) {
                // The gap is added only when both labels are present, so a single label never gets
                // a leading space.
                if (topHeader.deliveryAvailable) {
                    Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
                }
                LoyaltyCardRewardLabel(
                    text = stringResource(id = R.string.pick_up),
                    imageRes = R.drawable.ic_pickup_type
                )
            }
        }
    }
}

@Composable
private fun LoyaltyCardRewardLabel(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes imageRes: Int
) {
    // The background comes before the padding modifiers, so the white rounded shape covers the
    // padded area. Vertical padding is applied first, then horizontal.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.colors.systemWhite,
                shape = AppTheme.shapes.roundedButton
            )
            .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE)
            .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at NORMAL_SPACE so both labels line up at the same height.
        EmbargoImage(
            imageRes = imageRes,
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE)
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        EmbargoText(
            text = text,
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.body1
        )
    }
}

@Composable
fun LoyaltyCardRewardTopHeader(
    modifier: Modifier = Modifier,
    topHeader: LoyaltyCardModel.TopHeader.Rewards
) {
    // The Context is read during composition so its resources can resolve the plural string below.
    val context = LocalContext.current

    if (topHeader.displayHeader) {
        // The modifier order matters here. The fixed width bounds the whole Row, and the top
        // padding sits outside the clip and background, which leaves an uncoloured gap above the
        // blue shape.
        Row(
            modifier = modifier
                .width(AppTheme.dimensions.LOYALTY_CARD_REWARD_INDICATOR_WIDTH)
                .padding(top = AppTheme.dimensions.XX_SMALL_SPACE)
                .clip(shape = AppTheme.shapes.loyaltySchemeIndicator)
                .background(
                    color = AppTheme.colors.systemLinkBlue
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint replaces the drawable's own colours with systemWhite so the icon contrasts
            // with the blue background.
            Image(
                painter = painterResource(id = R.drawable.ic_rewards_navy),
                contentDescription = stringResource(id = R.string.loyalty_card_reward_indicator_content_description),
                modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
                alpha = 1f, // Fully opaque
                colorFilter = ColorFilter.tint(AppTheme.colors.systemWhite)
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))

            // The count is passed twice. The first value selects the plural form and the second
            // fills the format argument. For example, under English rules 1 picks the "one" form,
            // while 0 and 3 pick "other".
            EmbargoText(
                modifier = Modifier.padding(top = AppTheme.dimensions.XXX_SMALL_SPACE),
                text = context.resources.getQuantityString(
                    R.plurals.loyalty_card_number_of_rewards,
                    topHeader.numberOfAvailableRewards,
                    topHeader.numberOfAvailableRewards
                ),
                color = AppTheme.colors.systemWhite,
                style = AppTheme.typography.body1
            )
        }
    }
}
