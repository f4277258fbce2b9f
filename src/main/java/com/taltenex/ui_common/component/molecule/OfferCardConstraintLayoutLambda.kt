/*
 * Draws an offer card's contents inside a ConstraintLayout that the caller provides: an image at
 * the top, then an action text box, a dashed divider and a name box. Each of these lower pieces
 * hangs off the bottom of the piece above it. The model's subtype sets the styling. LockedReward
 * adds a grey overlay on the image, a closed-box icon, a grey lock reason and a grey name.
 * OnlineOrderingReward switches its action text on the selected flag, and any other subtype shows
 * the claim-now text. The Context is used only to resolve the formatted and plural lock
 * descriptions.
 */
package com.taltenex.ui_common.component.molecule

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.DashedLineShape
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.extension.dashedBorder
import com.taltenex.ui_common.extension.toHeightSize
import com.taltenex.ui_theme.AppTheme

/**
 * Content of the offer card's ConstraintLayout: offer image, optional locked overlay,
 * lock icon, action text, dashed divider and offer name.
 */
@Composable
internal fun ConstraintLayoutScope.OfferCardConstraintLayoutContent(
    model: OfferCardModel,
    context: Context,
    selected: Boolean
) {
    // All six refs are created for every model, but lockedBackgroundRef is attached to a
    // composable only for LockedReward.
    val (lockedBackgroundRef, imageRef, buttonRef, nameRef, dividerRef, lockIconRef) = createRefs()
    val offerImage = model.offerImage
    val imageDescription = stringResource(R.string.offer_card_image_content_description)
    // Crop fills the image area for loaded images, while Fit keeps the whole placeholder drawable
    // visible.
    val crop = ContentScale.Crop
    val fit = ContentScale.Fit
    val placeholder = R.drawable.ic_loyalty_card_placeholder
    // Width fills the parent, and the height comes from the aspectRatioHeight extension with
    // factor 0.51.
    EmbargoImage(
        offerImage,
        Modifier
            .fillMaxWidth()
            .aspectRatioHeight(0.51f)
            .constrainAs(imageRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        placeholder = placeholder,
        contentScale = crop,
        placeholderContentScale = fit,
        contentDescription = imageDescription
    )

    if (model is OfferCardModel.LockedReward) {
        // The overlay has no size of its own: linking all four edges to imageRef with
        // fillToConstraints makes it cover exactly the image's bounds. zIndex 1 draws it above the
        // image, which uses the default zIndex.
        Box(
            Modifier
                .background(AppTheme.colors.systemLightGrey.copy(alpha = 0.4f))
                .zIndex(1.0f)
                .constrainAs(lockedBackgroundRef) {
                    top.linkTo(imageRef.top)
                    bottom.linkTo(imageRef.bottom)
                    start.linkTo(imageRef.start)
                    end.linkTo(imageRef.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        )
    }

    val lockIcon = if (model is OfferCardModel.LockedReward) {
        R.drawable.ic_closed_box_grey
    } else {
        R.drawable.ic_open_box_red
    }
    val lockIconDescription = stringResource(R.string.offer_card_loyalty_logo_content_description)
    // Padding comes before size, so the white rounded badge measures LARGE_SPACE plus
    // XX_SMALL_SPACE on each side, with the icon inside.
    val lockIconModifier = Modifier
        .clip(AppTheme.shapes.roundedButton)
        .background(AppTheme.colors.systemWhite)
        .padding(AppTheme.dimensions.XX_SMALL_SPACE)
        .size(AppTheme.dimensions.LARGE_SPACE)
    EmbargoImage(
        lockIcon,
        lockIconModifier.constrainAs(lockIconRef) {
            // Top and bottom are both linked to the image's bottom edge, so the icon is centred on
            // that edge and sits half over the image. The start and end links centre it
            // horizontally.
            top.linkTo(imageRef.bottom)
            bottom.linkTo(imageRef.bottom)
            start.linkTo(imageRef.start)
            end.linkTo(imageRef.end)
        },
        contentScale = ContentScale.Fit,
        contentDescription = lockIconDescription
    )

    val xSmallSpace = AppTheme.dimensions.X_SMALL_SPACE
    // Picks the colour, style and text of the action line together. Locked cards get body1 in
    // grey, and the other cases get h4 in green or red.
    val (textColor, textStyle, text) = when (model) {
        is OfferCardModel.LockedReward -> {
            // This when has no else branch, so every LockedOfferState subtype must be handled here
            // or the code will not compile.
            val description = when (val lockedOfferState = model.lockedOfferState) {
                is LockedOfferState.NotEnoughStamps -> context.resources.getQuantityString(
                    R.plurals.offer_card_lock_description_collect_point,
                    lockedOfferState.stampsToCollect,
                    lockedOfferState.stampsToCollect
                )
                is LockedOfferState.InvalidDay -> context.getString(
                    R.string.offer_card_lock_description_available_days,
                    lockedOfferState.days
                )
                is LockedOfferState.InvalidTime -> context.getString(
                    R.string.offer_card_lock_description_available_times,
                    lockedOfferState.startTime,
                    lockedOfferState.endTime
                )
            }
            Triple(AppTheme.colors.systemLightGrey, AppTheme.typography.body1, description)
        }
        is OfferCardModel.OnlineOrderingReward -> if (selected) {
            Triple(
                AppTheme.colors.embargoGreen,
                AppTheme.typography.h4,
                stringResource(R.string.offer_card_added_to_order)
            )
        } else {
            Triple(
                AppTheme.colors.embargoRed,
                AppTheme.typography.h4,
                stringResource(R.string.offer_card_add_to_order)
            )
        }
        else -> Triple(
            AppTheme.colors.embargoRed,
            AppTheme.typography.h4,
            stringResource(R.string.offer_card_claim_now)
        )
    }
    // Online-ordering cards keep the action text to one line; every other card allows two.
    val maxLines = if (model is OfferCardModel.OnlineOrderingReward) 1 else 2
    // Online-ordering cards get a SMALL_SPACE gap below the image; every other card gets
    // X_SMALL_SPACE.
    val buttonTopMargin = if (model is OfferCardModel.OnlineOrderingReward) {
        AppTheme.dimensions.SMALL_SPACE
    } else {
        AppTheme.dimensions.X_SMALL_SPACE
    }
    // The box height is derived from h4's line height and maxLines through toHeightSize, so the
    // box keeps that height whatever the text length. This holds even when the locked text is
    // styled with body1.
    Box(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE)
            .height(AppTheme.typography.h4.lineHeight.toHeightSize(maxLines))
            .constrainAs(buttonRef) {
                top.linkTo(imageRef.bottom, margin = buttonTopMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // A plus icon and a small gap come before the text only for a selected online-ordering
            // reward.
            if (model is OfferCardModel.OnlineOrderingReward && selected) {
                EmbargoImage(
                    R.drawable.ic_plus,
                    Modifier.size(AppTheme.dimensions.NORMAL_SPACE)
                )
                Spacer(Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
            }
            // Text beyond maxLines is cut with an ellipsis and centred within the row.
            EmbargoText(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = textStyle
            )
        }
    }

    val dividerTopMargin = AppTheme.dimensions.XXX_SMALL_SPACE
    // A full-width line one border-size tall, drawn by dashedBorder with the two 3.dp values and a
    // DashedLineShape.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(AppTheme.dimensions.BUTTON_BORDER_SIZE)
            .dashedBorder(
                AppTheme.colors.systemLightGrey,
                AppTheme.dimensions.BUTTON_BORDER_SIZE,
                Pair(3.dp, 3.dp),
                DashedLineShape()
            )
            .constrainAs(dividerRef) {
                // Because the divider is chained to the action box, changing the box height or
                // margin also moves the divider and the name below it.
                top.linkTo(buttonRef.bottom, margin = dividerTopMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )

    // Names on locked cards are greyed to match the overlay; all others use navy blue.
    val nameColor = if (model is OfferCardModel.LockedReward) {
        AppTheme.colors.systemLightGrey
    } else {
        AppTheme.colors.systemNavyBlue
    }
    // The fixed height reserves two body1 lines, so one-line and two-line names take the same
    // space in the card.
    Box(
        modifier = Modifier
            .height(AppTheme.typography.body1.lineHeight.toHeightSize(2))
            .constrainAs(nameRef) {
                // The name sits X_SMALL_SPACE below the divider and is centred horizontally
                // between the parent's edges.
                top.linkTo(dividerRef.bottom, margin = xSmallSpace)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(bottom = xSmallSpace)
            .padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE)
    ) {
        // The name is centred in its box and capped at two lines to match the reserved height.
        EmbargoText(
            text = model.offerName,
            modifier = Modifier.align(Alignment.Center),
            color = nameColor,
            maxLines = 2,
            style = AppTheme.typography.body1
        )
    }
}
