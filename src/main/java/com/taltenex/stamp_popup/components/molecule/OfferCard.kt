/*
 * Draws an offer card as a ConstraintLayout with a cropped offer image across the top, a small
 * rounded logo overlapping the image's lower edge, and the offer name below the logo. The card
 * takes 60% of the available width. Shadow, clip and background come before the bottom padding, so
 * the white fill and shadow follow the rounded shape and the padding sits inside it. The logo slot
 * is laid out even when no logo is given, so the title's position does not depend on the logo.
 */
package com.taltenex.stamp_popup.components.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme
import com.taltenex.stamp_popup.R

@Suppress("LongMethod")
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    model: OfferCardModel,
    logo: String
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(0.6f)
            .shadow(AppTheme.dimensions.LOYALTY_CARD_SHADOW, AppTheme.shapes.roundedCorner10)
            .clip(AppTheme.shapes.roundedCorner10)
            .background(AppTheme.colors.systemWhite)
            .padding(bottom = AppTheme.dimensions.X_SMALL_SPACE)
    ) {
        // Each reference names one child so the later constraint blocks can link to it, for
        // example the logo to the image's bottom and the title to the logo's bottom.
        val (image, stampLogo, title) = createRefs()
        val offerCardTopPadding = AppTheme.dimensions.OFFER_CARD_TOP_PADDING
        val spaceBetweenTitleAndStampLogo = AppTheme.dimensions.XX_SMALL_SPACE

        EmbargoImage(
            image = model.offerImage,
            contentDescription = stringResource(R.string.offer_card_image_content_description),
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.ic_loyalty_card_placeholder,
            error = R.drawable.ic_loyalty_card_placeholder,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatioHeight(ASPECT_RATIO_OFFER_CARD_IMAGE)
                .constrainAs(image) {
                    // The image is pinned to the top and, with both start and end linked, spans
                    // the card between its edges.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        EmbargoImage(
            image = logo,
            contentDescription = stringResource(R.string.loyalty_card_logo_content_description),
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.ic_loyalty_card_placeholder,
            error = R.drawable.ic_loyalty_card_placeholder,
            modifier = Modifier
                // Without a logo the slot stays in the layout but is invisible
                .alpha(if (logo.isNotEmpty()) 1f else 0f)
                .constrainAs(stampLogo) {
                    // The negative margin moves the logo's top above the image's bottom by
                    // OFFER_CARD_TOP_PADDING, so the logo overlaps the image instead of sitting
                    // under it.
                    top.linkTo(image.bottom, margin = -offerCardTopPadding)
                    // Linking both sides to the parent centres the logo horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(AppTheme.dimensions.X_LARGE_SPACE)
                .clip(AppTheme.shapes.roundedButton)
        )
        EmbargoText(
            text = model.offerName,
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.body1,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
                .constrainAs(title) {
                    // The title starts XX_SMALL_SPACE below the logo, and linking its bottom to
                    // the parent keeps it inside the card above the bottom padding.
                    top.linkTo(stampLogo.bottom, spaceBetweenTitleAndStampLogo)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

/**
 * The ratio handed to aspectRatioHeight to size the offer image, which fills the card's width.
 */
private const val ASPECT_RATIO_OFFER_CARD_IMAGE = 0.48f
