/*
 * Holds one menu entry's data and draws it as a tappable card. The card has a top block with the
 * name and description on the left and a square image on the right, then a dashed separator, then
 * a bottom row with the price or an unavailable label plus an optional stamp count. The composable
 * keeps no state and reads only the passed MenuItem and currency. It reports a tap by passing the
 * item's id to onItemClicked. Availability sets three things together: whether the card reacts to
 * taps, how faded it looks and which text the bottom row shows.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.DashedLineShape
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.extension.aspectRatioWidth
import com.taltenex.ui_common.extension.dashedBorder
import com.taltenex.ui_common.extension.toHeightSize
import com.taltenex.ui_theme.AppTheme

/**
 * Plain value holder for one entry. Every field has a default, so MenuItem() with no arguments
 * gives an empty, available item with zero price and zero stamps. The composable of the same name
 * below takes different parameters, so each call resolves to one or the other by its arguments.
 */
data class MenuItem(
    val id: Int = 0,
    val name : String = "",
    val description : String = "",
    val contains : String = "",
    val price : Double = 0.0,
    val stamps : Int = 0,
    val image : String ="",
    val isAvailable : Boolean = true,
    val allergy : String = "",
    val calories : Int = 0
)

@Composable
fun MenuItem(
    modifier: Modifier = Modifier,
    menuItem: MenuItem,
    currency: CurrencyType,
    onItemClicked: (Int) -> Unit = {}
) {
    // A stamp count of zero or below hides both the stamp icon and the stamp text in the bottom
    // row.
    val hasStamps = menuItem.stamps > 0

    // Modifier order matters here. Padding comes after clickable, so the tap area includes the
    // padding. Alpha comes after background, so an unavailable item fades its content to 0.4 while
    // the white card surface stays opaque.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = AppTheme.dimensions.X_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10
            )
            .clickable(enabled = menuItem.isAvailable) {
                onItemClicked(menuItem.id)
            }
            .background(AppTheme.colors.systemWhite)
            .alpha(alpha = if (menuItem.isAvailable) 1.0f else 0.4f)
            .padding(top = AppTheme.dimensions.X_SMALL_SPACE, bottom = AppTheme.dimensions.X_SMALL_SPACE)
            .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Each toHeightSize argument matches the maxLines of the text it sizes. The title and
        // description therefore reserve the same space whether their text fills one line or two,
        // and the top block keeps a fixed height.
        val titleHeight = AppTheme.typography.buttons.fontSize.toHeightSize(2)
        val descriptionHeight = AppTheme.typography.overLine.fontSize.toHeightSize(2)
        val priceHeight = AppTheme.typography.overLine.fontSize.toHeightSize(0)
        // One total sets both the top row's height and the image's side, so the image stays a
        // square exactly as tall as the text block.
        val itemHeight = titleHeight + descriptionHeight + priceHeight + AppTheme.dimensions.SMALL_SPACE

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = itemHeight),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The text column takes 70% of the row width. The spacer and the image share the rest,
            // and the image is fixed at itemHeight.
            Column(
                modifier = Modifier.fillMaxWidth(0.7f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EmbargoText(
                    modifier = Modifier.padding(end = AppTheme.dimensions.SMALL_SPACE),
                    text = menuItem.name,
                    style = AppTheme.typography.buttons,
                    color = AppTheme.colors.systemNavyBlue,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                EmbargoText(
                    modifier = Modifier,
                    text = menuItem.description,
                    style = AppTheme.typography.overLine,
                    color = AppTheme.colors.systemGrey,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
            // The loaded image is cropped to fill its square, while the placeholder is stretched
            // to the bounds instead. The clip and the border use the same rounded shape, so the
            // border follows the cut corners.
            EmbargoImage(
                image = menuItem.image,
                modifier = Modifier
                    .size(size = itemHeight)
                    .align(Alignment.CenterVertically)
                    .aspectRatioHeight(1.0f)
                    .aspectRatioWidth(1.0f)
                    .clip(AppTheme.shapes.roundedCorner20)
                    .border(
                        width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                        color = AppTheme.colors.systemExtraLightGrey,
                        shape = AppTheme.shapes.roundedCorner20
                    ),
                placeholder = R.drawable.menu_item_place_holder,
                contentScale = ContentScale.Crop,
                placeholderContentScale = ContentScale.FillBounds
            )
        }
        // Separator between the two blocks. The spacer has no height of its own, so its vertical
        // padding sets the gap it takes up.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimensions.X_SMALL_SPACE)
                .dashedBorder(
                    color = AppTheme.colors.systemNavyBlue,
                    width = AppTheme.dimensions.SUPER_SMALL_SPACE,
                    dashedIntervals = Pair(5.dp, 5.0f.dp),
                    shape = DashedLineShape()
                )
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An unavailable item shows the unavailable label in place of its price, so its price
            // never appears.
            if (menuItem.isAvailable) {
                EmbargoPriceText(
                    price = menuItem.price,
                    style = AppTheme.typography.buttons,
                    color = AppTheme.colors.systemNavyBlue,
                    currency = currency
                )
            } else {
                EmbargoText(
                    text = stringResource(R.string.item_unavailable),
                    style = AppTheme.typography.subtitle,
                    color = AppTheme.colors.systemNavyBlue
                )
            }

            // Takes the row's remaining width, which pushes the stamp icon and count to the far
            // end.
            Spacer(Modifier.weight(1.0f))

            if (hasStamps) {
                EmbargoImage(
                    imageRes = R.drawable.ic_collected_stamps,
                    modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE)
                )
                // The stamp count is passed twice: first to pick the plural form, then as the
                // format argument. With stamps = 1, this picks the singular form and prints 1.
                EmbargoText(
                    text = pluralStringResource(
                        R.plurals.menu_item_stamps,
                        menuItem.stamps,
                        menuItem.stamps
                    ),
                    style = AppTheme.typography.body1,
                    color = AppTheme.colors.embargoRed
                )
            }
        }
    }
}
