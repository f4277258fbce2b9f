/*
 * Draws one history row from a HistoryItemModel inside a ConstraintLayout. A cropped logo sits
 * top-left, with the venue name beside it. The item name and earned-time text stack below the
 * venue, and an icon sits under the logo, level with the time text. When the item name is a whole
 * number, it is shown through a singular or plural stamp string resource.
 */
package com.taltenex.settings.ui.component.molecule

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltenex.settings.R
import com.taltenex.settings.ui.history.HistoryItemModel
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun HistoryItem(model: HistoryItemModel, modifier: Modifier = Modifier) =
    with(LocalContext.current) {
        ConstraintLayout(modifier = modifier.fillMaxWidth()) {
            // Each of the five references is bound to exactly one child through constrainAs, so
            // adding a child needs a new reference here.
            val (loyaltyLogo, venue, itemName, icon, deliveryTime) = createRefs()
            val xxSmallSpace = AppTheme.dimensions.XX_SMALL_SPACE

            EmbargoImage(
                image = model.loyaltyLogo,
                modifier = Modifier
                    .clip(AppTheme.shapes.roundedButton)
                    .size(AppTheme.dimensions.LARGE_SPACE)
                    .constrainAs(loyaltyLogo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.Crop
            )
            EmbargoText(
                text = model.venueName,
                modifier = Modifier.constrainAs(venue) {
                    top.linkTo(loyaltyLogo.top)
                    bottom.linkTo(loyaltyLogo.bottom)
                    // Linking both top and bottom to the logo centres the venue text vertically
                    // against it, offset XX_SMALL_SPACE from the logo's end.
                    start.linkTo(loyaltyLogo.end, xxSmallSpace)
                },
                style = AppTheme.typography.subtitle
            )
            EmbargoText(
                text = model.itemName.toStampNameFormat()?.let { resId ->
                        getString(resId, model.itemName)
                    } ?: model.itemName,
                modifier = Modifier.constrainAs(itemName) {
                    top.linkTo(venue.bottom)
                    // Sharing the venue's start edge keeps all three text lines left-aligned in
                    // one column.
                    start.linkTo(venue.start)
                },
                style = AppTheme.typography.body1,
            )
            EmbargoText(
                text = getString(R.string.history_item_earned_time, model.time),
                modifier = Modifier.constrainAs(deliveryTime) {
                    top.linkTo(itemName.bottom)
                    start.linkTo(itemName.start)
                },
                color = AppTheme.colors.systemDarkGrey,
                style = AppTheme.typography.body1
            )
            Icon(
                painter = painterResource(model.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimensions.X_NORMAL_SPACE)
                    .constrainAs(icon) {
                        top.linkTo(deliveryTime.top)
                        bottom.linkTo(deliveryTime.bottom)
                        // Linking start and end to the logo centres the icon horizontally under
                        // it, while top and bottom centre it on the time line.
                        start.linkTo(loyaltyLogo.start)
                        end.linkTo(loyaltyLogo.end)
                    },
                tint = AppTheme.colors.systemNavyBlue
            )
        }
    }

// Picks the singular or plural stamp string for a numeric item name; null when the name is not a number.
private fun String.toStampNameFormat() = runCatching {
    // toInt throws on non-integer or out-of-range text, and runCatching turns that into null; "2"
    // picks plural, while "1", "0" and "-4" pick singular.
    if (this.toInt() > 1) R.string.history_item_stamps else R.string.history_item_stamp
}.getOrNull()

@PreviewLightDark
@Composable
fun HistoryItemPreview() {
    // The preview applies only the theme and renders no content.
    EmbargoTheme {
    }
}
