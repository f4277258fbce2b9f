/*
 * Renders one offer as a row with a cropped, rounded image on the left and, on the right, a column
 * of the same height holding the offer name above an add-to-order indicator. The `selected` flag
 * only switches that indicator's icon, label and colour between an added state and an add state.
 * Nothing here handles clicks or stores state, so the caller owns selection and must pass the new
 * value to change the indicator.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme
import kotlin.Triple

@Composable
fun OnlineOrderingSingleOffer(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    offerCardModel: OfferCardModel
) {
    // This spacer sits before the Row as a sibling in the caller's layout, so it gives a top gap
    // only when that parent stacks its children vertically.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        EmbargoImage(
            image = offerCardModel.offerImage,
            modifier = Modifier
                .height(AppTheme.dimensions.ONLINE_ORDERING_OFFER_IMAGE_HEIGHT)
                .width(AppTheme.dimensions.ONLINE_ORDERING_OFFER_IMAGE_WIDTH)
                .clip(AppTheme.shapes.roundedCorner10),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.SMALL_SPACE))
        // Giving the column the image's fixed height lets its content line up with the image's
        // bottom edge, and weight(1f) gives it all the row width left after the image and spacer.
        Column(
            modifier = Modifier
                .height(AppTheme.dimensions.ONLINE_ORDERING_OFFER_IMAGE_HEIGHT)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This weighted spacer takes all free height, so even with Arrangement.Top the name
            // and indicator are pushed to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            EmbargoText(
                text = offerCardModel.offerName,
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.h2.copy(fontWeight = FontWeight.Medium)
            )

            Row(modifier = Modifier.fillMaxWidth()) {
                // Choosing all three values in one branch keeps them consistent; for example,
                // selected = true yields ic_plus, the added-to-order string and embargoGreen.
                val (image, text, color) = if (selected) {
                    Triple(
                        R.drawable.ic_plus,
                        R.string.menu_single_reward_added_to_order_btn,
                        AppTheme.colors.embargoGreen
                    )
                } else {
                    Triple(
                        R.drawable.ic_red_plus,
                        R.string.menu_single_reward_add_to_order_btn,
                        AppTheme.colors.embargoRed
                    )
                }
                // The icon and label are each centred vertically in this row, so they line up even
                // when their heights differ.
                EmbargoImage(
                    modifier = Modifier
                        .size(AppTheme.dimensions.NORMAL_SPACE)
                        .align(Alignment.CenterVertically),
                    imageRes = image
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
                EmbargoText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(id = text),
                    color = color,
                    style = AppTheme.typography.buttons
                )
            }
        }
    }
}
