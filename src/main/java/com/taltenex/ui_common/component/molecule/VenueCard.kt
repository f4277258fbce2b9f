/*
 * Renders one venue list entry as a clickable card, with a cropped venue image on the right 40%
 * past a guideline, a round loyalty logo centred on that guideline, and the venue name and food
 * type on the left above a distance row. All parts are placed in one ConstraintLayout whose
 * references depend on each other: the text column ends at the logo's start, the address row hangs
 * below the column, and the optional delivery animation lines up with the address row. A tap on
 * the card passes the model to onClick, while the address row reports its own tap through
 * onAddressInfoClicked, which does nothing by default.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.toHeightSize
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun VenueCard(
    model: VenueModel.VenueListModel,
    modifier: Modifier = Modifier,
    onClick: (VenueModel.VenueListModel) -> Unit,
    onAddressInfoClicked: (VenueModel.VenueListModel) -> Unit = {}
) {

    ConstraintLayout(
        modifier = modifier
            .shadow(
                elevation = AppTheme.dimensions.X_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10
            )
            .background(
                color = AppTheme.colors.systemWhite,
            )
            .clickable {
                // Hands back the same model the card was drawn from, so the caller needs no index
                // or lookup.
                onClick.invoke(model)
            },
    ) {
        // deliveryRef is only constrained when the venue has online ordering.
        val (venueImageRef, venueDescriptionContainerRef, distanceRef, deliveryRef, schemeLogoRef) = createRefs()
        // The venue image covers the part of the card right of this guideline
        val guideline = createGuidelineFromEnd(0.4f)

        // With both dimensions set to fillToConstraints, the image spans the full card height and
        // every pixel between the guideline and the end edge; Crop trims whatever overflows that
        // box.
        EmbargoImage(
            image = model.venueImage,
            placeholder = R.drawable.venue_item_place_holder,
            contentDescription = stringResource(R.string.venue_card_image_content_description),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .constrainAs(venueImageRef) {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(guideline)
                }
        )

        EmbargoImage(
            image = model.loyaltyLogo,
            placeholder = R.drawable.venue_item_place_holder,
            contentDescription = stringResource(R.string.venue_card_loyalty_logo_content_description),
            contentScale = ContentScale.Inside,
            error = R.drawable.ic_loyalty_card_placeholder,
            modifier = Modifier
                .clip(shape = AppTheme.shapes.roundedButton)
                .background(
                    color = AppTheme.colors.systemWhite,
                )
                .border(
                    AppTheme.dimensions.BUTTON_BORDER_SIZE,
                    AppTheme.colors.systemExtraLightGrey,
                    AppTheme.shapes.roundedButton
                )
                .size(AppTheme.dimensions.XX_LARGE_SPACE)
                .constrainAs(schemeLogoRef) {
                    // Linking both start and end to the same guideline centres the logo on it, so
                    // half the logo overlaps the image. The top and bottom links centre it
                    // vertically.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(guideline)
                    end.linkTo(guideline)
                }
        )

        val dimensions = AppTheme.dimensions
        // Shared inset used for the text column's top and start, the address row's bottom, and the
        // gap before the delivery icon.
        val margin = dimensions.X_SMALL_SPACE - dimensions.SUPER_SMALL_SPACE
        val schemeMargin = AppTheme.dimensions.XXX_SMALL_SPACE
        // Reserve room for two lines of each text so the card height stays constant
        val venueNameTextContainer = AppTheme.typography.buttons.lineHeight.toHeightSize(2, 1f)
        val venueCategoriesContainer = AppTheme.typography.body1.lineHeight.toHeightSize(2, 1f)

        Column(
            modifier = Modifier
                .constrainAs(venueDescriptionContainerRef) {
                    // The height is fixed at two name lines plus two category lines. A one-line
                    // name therefore leaves empty space instead of pulling the address row upward.
                    height = Dimension.value(venueCategoriesContainer + venueNameTextContainer)
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top, margin)
                    start.linkTo(parent.start, margin)
                    // Ending the column at the logo's start keeps long names from running under
                    // the logo. fillToConstraints makes the column take exactly the width left
                    // between the margin and the logo.
                    end.linkTo(schemeLogoRef.start, schemeMargin)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // maxLines of 2 matches the two lines reserved in the column height, so the name
            // cannot overflow into the category text.
            EmbargoText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = model.venueName,
                maxLines = 2,
                style = AppTheme.typography.buttons
            )
            EmbargoText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = model.foodType,
                color = AppTheme.colors.systemDarkGrey,
                maxLines = 2,
                style = AppTheme.typography.body1
            )
        }

        val smallSpace = AppTheme.dimensions.XXX_SMALL_SPACE

        // The distance text is built from a formatted string resource with model.distance as its
        // argument.
        AddressInfo(
            distance = stringResource(R.string.venue_card_distance, model.distance),
            onClick = {
                onAddressInfoClicked.invoke(model)
            },
            modifier = Modifier
                .constrainAs(distanceRef) {
                    height = Dimension.wrapContent
                    // The address row sits a small gap below the fixed-height column and is tied
                    // to the parent bottom with the shared margin.
                    top.linkTo(venueDescriptionContainerRef.bottom, smallSpace)
                    start.linkTo(venueDescriptionContainerRef.start)
                    bottom.linkTo(parent.bottom, margin)
                }
        )
        // Without online ordering nothing is composed here, and the address row stands alone.
        if (model.hasOnlineOrdering) {
            EmbargoLottieAnimation(
                rawRes = R.raw.anim_delivery,
                modifier = Modifier
                    .size(AppTheme.dimensions.X_NORMAL_SPACE)
                    .constrainAs(deliveryRef) {
                        // Top and bottom links to the address row centre the animation vertically
                        // on it; the start link places it one margin after the row's end.
                        top.linkTo(distanceRef.top)
                        bottom.linkTo(distanceRef.bottom)
                        start.linkTo(distanceRef.end, margin)
                    }
            )
        }
    }
}

@Composable
private fun VenueCardPreview() {
    EmbargoTheme {
        Column {
        }
    }
}
