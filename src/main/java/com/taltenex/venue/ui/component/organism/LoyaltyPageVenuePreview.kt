/*
 * Draws one venue preview card on a loyalty page: a tappable header with the venue name and a
 * forward arrow, a divider, then a horizontally scrolling row of offer cards. When the model is
 * marked coming soon, a translucent layer and a red banner are drawn over the offer row.
 * VenuePreview builds the card and hands the offer row to the private OfferCardList, passing the
 * offer click callback through unchanged. One background colour, chosen from the coming-soon flag,
 * is shared by the layer and the spacers so their tint matches.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.OfferCard
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R

/**
 * A header tap reports the model's venueId through onVenueClicked, and an offer tap reports that
 * offer's model through onOfferCardClicked.
 */
@Composable
fun VenuePreview(
    venuePreviewModel: VenuePreviewsModel,
    onVenueClicked: (Int) -> Unit,
    onOfferCardClicked: (OfferCardModel) -> Unit
) {
    // The card's content is cut to the loyaltySchemeBranch shape twice: once by the shadow's clip
    // and once by the explicit clip that follows it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
            .shadow(
                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                clip = true,
                shape = AppTheme.shapes.loyaltySchemeBranch
            )
            .clip(AppTheme.shapes.loyaltySchemeBranch)
            .background(AppTheme.colors.systemWhite),
        backgroundColor = AppTheme.colors.systemWhite
    ) {
        // When coming soon, this is venuePreviewBackground at alpha 0.4. Otherwise it is plain
        // systemWhite, so the spacers that use it blend into the white card.
        val backgroundColor = if (venuePreviewModel.isComingSoon)
            AppTheme.colors.venuePreviewBackground.copy(ComingSoonAlpha) else AppTheme.colors.systemWhite

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // clickable comes before padding, so the tap area also covers the padded space around
            // the name and arrow.
            Box(
                modifier = Modifier
                    .clickable { onVenueClicked(venuePreviewModel.venueId) }
                    .padding(
                        vertical = AppTheme.dimensions.SMALL_SPACE,
                        horizontal = AppTheme.dimensions.X_SMALL_SPACE
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The end padding holds the name back from the right edge, where the arrow is
                // aligned at CenterEnd.
                EmbargoText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = AppTheme.dimensions.NORMAL_SPACE),
                    text = venuePreviewModel.venueName,
                    color = AppTheme.colors.systemNavyBlue,
                    style = AppTheme.typography.buttons
                )

                EmbargoImage(
                    modifier = Modifier
                        .size(AppTheme.dimensions.SMALL_SPACE)
                        .align(Alignment.CenterEnd),
                    imageRes = R.drawable.ic_arrow_forward_red,
                )
            }

            EmbargoDivider(modifier = Modifier.padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE))

            // The spacer above the offers is drawn only when the venue is not coming soon.
            // Otherwise the banner starts right under the divider.
            if (!venuePreviewModel.isComingSoon) {
                Spacer(
                    modifier = Modifier
                        .background(backgroundColor)
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.X_SMALL_SPACE)
                )
            }

            // This Box stacks the coming-soon layer on top of the offer list. The layer uses
            // matchParentSize, so it takes the list's size without changing how the Box is
            // measured.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                OfferCardList(venuePreviewModel.offerCards, onOfferCardClicked)

                if (venuePreviewModel.isComingSoon) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(backgroundColor)
                            .clickable(enabled = false) { },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The banner sits at the top centre of the layer, and only its bottom
                        // corners are rounded.
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .fillMaxWidth()
                                .clip(AppTheme.shapes.roundedBottom)
                                .background(AppTheme.colors.embargoRed)
                                .padding(AppTheme.dimensions.XXX_SMALL_SPACE),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            EmbargoImage(
                                modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
                                imageRes = R.drawable.ic_notification
                            )

                            Spacer(modifier = Modifier.size(AppTheme.dimensions.XX_SMALL_SPACE))

                            EmbargoText(
                                modifier = Modifier,
                                text = stringResource(R.string.loyalty_scheme_coming_soon_header),
                                color = AppTheme.colors.systemWhite,
                                style = AppTheme.typography.body1
                            )
                        }
                    }
                }
            }

            // The bottom spacer is always drawn in backgroundColor, so in the coming-soon state
            // the tint carries on below the list.
            Spacer(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.X_SMALL_SPACE)
            )
        }
    }
}

/**
 * The offers are given NORMAL_SPACE of padding at both ends as separate items. Each card is
 * followed by a small gap. For example, 3 offers give 5 lazy items: the leading spacer, 3
 * card-plus-gap items and the trailing spacer. An empty list gives only the two end spacers.
 */
@Composable
private fun OfferCardList(
    offerCards: List<OfferCardModel>,
    onOfferCardClicked: (OfferCardModel) -> Unit,
) {
    LazyRow {
        item {
            Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
        }

        // Items are addressed by index and have no keys, so each is identified by its position in
        // offerCards.
        items(offerCards.size) { index ->

            OfferCard(
                model = offerCards[index],
                onClick = onOfferCardClicked
            )
            // This gap also follows the last card, so the end of the row has XX_SMALL_SPACE plus
            // the trailing NORMAL_SPACE.
            Spacer(
                modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE)
            )
        }

        item {
            Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
        }
    }
}

private const val ComingSoonAlpha = 0.4f
