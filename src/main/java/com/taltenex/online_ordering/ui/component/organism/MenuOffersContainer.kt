/*
 * Builds a shadowed, rounded reward card with a title row and a confetti icon, then shows the
 * offers below it. With exactly one offer it shows a single-offer layout; otherwise it shows a
 * horizontally scrolling row of offer cards. An offer counts as selected when its rewardId equals
 * selectedRewardId. Each tap reports the tapped model through onClick.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingSingleOffer
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.OfferCard
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme

/**
 * A null selectedRewardId marks no offer as selected. An empty list takes the multi-offer branch,
 * so only the title row and an empty row appear.
 */
@Composable
fun MenuOffersContainer(
    modifier: Modifier = Modifier,
    offerCardModels: List<OfferCardModel.OnlineOrderingReward>,
    selectedRewardId: Int? = null,
    onClick: (OfferCardModel.OnlineOrderingReward) -> Unit = {},
) {
    // Padding comes before shadow, so the shadow sits inside the outer spacing. Clickable comes
    // after clip, so the touch ripple is clipped to the rounded shape.
    Column(
        modifier = modifier
            .padding(
                vertical = AppTheme.dimensions.XXX_SMALL_SPACE,
            )
            .shadow(
                elevation = AppTheme.dimensions.X_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10,
            )
            .background(
                color = AppTheme.colors.systemWhite,
            )
            .clip(shape = AppTheme.shapes.roundedCorner10)
            .clickable {
                // A tap on the card as a whole acts only when there is a single offer. With three
                // offers, for example, tapping the title area does nothing, and a choice must be
                // made on an individual card.
                if (offerCardModels.size == 1) {
                    onClick(offerCardModels.first())
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(AppTheme.dimensions.SMALL_SPACE)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                EmbargoText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(R.string.menu_your_reward_title),
                    color = AppTheme.colors.systemNavyBlue,
                    style = AppTheme.typography.buttons
                )
                // The weighted spacer takes the leftover width, which pushes the confetti icon to
                // the row's trailing edge.
                Spacer(modifier = Modifier.weight(1f))
                EmbargoImage(
                    imageRes = R.drawable.ic_confetti,
                    modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE)
                )
            }
            // Exactly one model uses the single-offer layout. Zero or two or more models fall
            // through to the scrolling row.
            if (offerCardModels.size == 1) {
                // The offer has its own clickable, so taps on it report the same model as the
                // card-level handler. Selection is false when no id is given; with
                // selectedRewardId 7 and rewardId 7 it is true.
                OnlineOrderingSingleOffer(
                    modifier = Modifier.clickable { onClick(offerCardModels.first()) },
                    offerCardModel = offerCardModels.first(),
                    selected = selectedRewardId?.let { it == offerCardModels.first().rewardId }
                        ?: false
                )
            } else {
                MultipleOnlineOffers(
                    offerCardModels = offerCardModels,
                    selectedRewardId = selectedRewardId,
                    onClick = { onClick(it) }
                )
            }
        }
    }
}

/**
 * Lays the offers out in a lazy horizontal row. Each card is marked selected by comparing
 * rewardIds, and each card's click is forwarded to onClick.
 */
@Composable
private fun MultipleOnlineOffers(
    modifier: Modifier = Modifier,
    offerCardModels: List<OfferCardModel.OnlineOrderingReward>,
    selectedRewardId: Int? = null,
    onClick: (OfferCardModel.OnlineOrderingReward) -> Unit,
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.SMALL_SPACE),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.SMALL_SPACE)
    ) {
        // Items are keyed by list position, not rewardId, so reordering the list reuses item state
        // by index. The cast narrows the model that the card reports to the reward type and throws
        // if any other subtype arrives.
        itemsIndexed(offerCardModels, key = { index, _ -> index }) { _, offerCardModel ->
            OfferCard(
                model = offerCardModel,
                selected = selectedRewardId?.let { it == offerCardModel.rewardId }
                    ?: false,
                onClick = {
                    onClick.invoke(it as OfferCardModel.OnlineOrderingReward)
                }
            )
        }
    }
}
