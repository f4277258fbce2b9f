/*
 * Draws a rounded-top bottom bar for the basket: a stamp icon with a pluralised stamp count, a
 * "view basket" button, and a basket icon with an item-count badge above a price. Both the whole
 * bar and the button call the same onClick. A themed preview renders it with sample values.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier comes first in the chain, so the fixed width, shadow, clip and padding
 * below are applied after it.
 */
@Composable
fun BasketBottomBar(
    modifier: Modifier = Modifier,
    price: Double,
    stamps: Int,
    currency: CurrencyType,
    basketItemsCount: Int,
    onClick: () -> Unit
) {
    val normalSpace = AppTheme.dimensions.NORMAL_SPACE
    // Shadow comes before clip so it is drawn outside the clipped rounded top. Background comes
    // after clip so the white fill follows the corners. Clickable comes after padding, so only the
    // area inside the padding takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                AppTheme.dimensions.SMALL_SPACE,
                AppTheme.shapes.roundedTop
            )
            .clip(AppTheme.shapes.roundedTop)
            .background(AppTheme.colors.systemWhite)
            .padding(horizontal = AppTheme.dimensions.LARGE_SPACE, vertical = normalSpace)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With SpaceBetween and three children, this column sits at the left edge, the button in
        // the middle and the badge column at the right edge.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmbargoImage(
                imageRes = R.drawable.ic_stamp,
                modifier = Modifier.size(AppTheme.dimensions.BASKET_STAMP_ICON_SIZE),
                contentDescription = stringResource(R.string.basket_stamps_indicator_image)
            )
            Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            // The stamps value is passed twice: once to choose the plural form and once as the
            // format argument. With stamps = 2, an English "other" form would show the number 2.
            EmbargoText(
                text = pluralStringResource(R.plurals.basket_bottom_bar_stamps, stamps, stamps),
                modifier = Modifier,
                style = AppTheme.typography.body1,
                color = AppTheme.colors.systemNavyBlue,
                maxLines = 1
            )
        }

        // Row measures this button after the stamp column, so 0.65f is a fraction of the width
        // still left at that point, not of the whole bar.
        BorderedButton(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
            text = stringResource(R.string.online_ordering_view_basket),
            onClick = onClick,
            contentColor = AppTheme.colors.embargoRed,
            contentPadding = PaddingValues(
                horizontal = AppTheme.dimensions.SUPER_SMALL_SPACE,
                vertical = AppTheme.dimensions.X_SMALL_SPACE
            )
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The count is shown with a plain toString, with no cap or hiding. A basketItemsCount
            // of 0 still shows a "0" badge.
            BadgedBox(
                badge = {
                    Badge(
                        modifier = Modifier
                            .offset(-AppTheme.dimensions.XXX_SMALL_SPACE, AppTheme.dimensions.NORMAL_SPACE)
                            .clip(AppTheme.shapes.roundedCorner50),
                        backgroundColor = AppTheme.colors.embargoRed
                    ) {
                        EmbargoText(
                            text = basketItemsCount.toString(),
                            style = AppTheme.typography.caption,
                            color = AppTheme.colors.systemWhite,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            ) {
                BasketIcon(
                    modifier = Modifier.size(AppTheme.dimensions.SMALL_ICON_SIZE),
                )
            }
            Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            // The currency symbol is always requested here. Formatting of price and currency is
            // left to EmbargoPriceText.
            EmbargoPriceText(
                price = price,
                currency = currency,
                showCurrencySymbol = true,
                style = AppTheme.typography.body1,
                color = AppTheme.colors.systemNavyBlue,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

/**
 * The sample values exercise each slot: 2 stamps for the plural text, a badge reading "1", and
 * 17.3 in pounds for the price.
 */
@ThemePreviews
@Composable
fun BasketBottomBarPreview() {
    embargoPreview {
        BasketBottomBar(
            price = 17.3,
            stamps = 2,
            currency = CurrencyType.POUNDS,
            basketItemsCount = 1,
            onClick = {}
        )
    }
}
