/*
 * Draws a white card with rounded corners and a shadow, three quarters of the parent's width, with
 * its height set through aspectRatioHeight(0.72f). A ConstraintLayout places three children in a
 * chain: the offer image sits above a guideline, the loyalty logo is centred on the image's bottom
 * edge, and the offer name sits below the logo. Moving any anchor shifts everything after it in
 * the chain.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme

@Composable
fun CollectionOfferCard(model: CollectionOfferCardModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(0.75f)
            .aspectRatioHeight(0.72f)
            .shadow(elevation = AppTheme.dimensions.X_SMALL_SPACE, shape = AppTheme.shapes.roundedCorner10)
            .background(color = AppTheme.colors.systemWhite)
    ) {

        val (offerImage, offerName, loyaltyLogo) = createRefs()
        // The guideline sits at 59% of the card's height, so the offer image takes the top 59% and
        // the name area gets the rest.
        val guideline = createGuidelineFromTop(0.59f)

        EmbargoImage(
            image = model.offerImage,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.systemWhite)
                .constrainAs(offerImage) {
                    // With fillToConstraints, the image's height is the gap between the card's top
                    // and the guideline, and Crop scaling fills that box.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(guideline)
                },
            contentScale = ContentScale.Crop
        )

        // The logo comes after the offer image, so it is drawn on top where the two overlap.
        EmbargoImage(
            image = model.loyaltyLogo,
            modifier = Modifier
                .clip(shape = AppTheme.shapes.roundedButton)
                .border(
                    width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                    color = AppTheme.colors.systemOffWhite,
                    shape = AppTheme.shapes.roundedButton
                )
                .size(AppTheme.dimensions.XX_LARGE_SPACE)
                .constrainAs(loyaltyLogo) {
                    // Centring on the image's bottom edge makes the logo straddle the line, half
                    // over the image and half below it.
                    centerAround(offerImage.bottom)
                    centerHorizontallyTo(offerImage)
                },
            placeholder = R.drawable.ic_loyalty_card_placeholder,
            contentScale = ContentScale.Crop,
        )

        // Read outside constrainAs, whose block is not composable
        val offerNameTopMargin = AppTheme.dimensions.XXX_SMALL_SPACE

        // The text takes 90% of the card's width and is limited to one line.
        EmbargoText(
            text = model.offerName,
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .constrainAs(offerName) {
                    top.linkTo(loyaltyLogo.bottom, margin = offerNameTopMargin)
                    centerHorizontallyTo(loyaltyLogo)
                },
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.typography.buttons
        )
    }
}
