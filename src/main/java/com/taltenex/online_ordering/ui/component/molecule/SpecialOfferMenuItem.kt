/*
 * Draws a special-offer label. It is a rounded bar filled with a three-colour horizontal gradient,
 * holding up to two lines of white text, with a price-tag icon laid over its top-left corner. The
 * caller's modifier applies only to the outer Row. All shapes, colours, sizes and text styles come
 * from AppTheme.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.online_ordering.R

/**
 * Stateless: what it shows depends only on text, and modifier defaults to the empty Modifier.
 */
@Composable
internal fun SpecialOfferMenuItem(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This Box draws its children in the order they are declared, so the icon declared after
        // the bar is painted on top of it.
        Box {
            // clip comes before background, so the gradient is cut to the rounded shape. The bar
            // takes the full width at a fixed theme height, and its colours run left to right from
            // Three to One.
            Box(
                modifier = Modifier
                    .clip(AppTheme.shapes.roundedCorner20)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                AppTheme.colors.specialOfferGradientThree,
                                AppTheme.colors.specialOfferGradientTwo,
                                AppTheme.colors.specialOfferGradientOne
                            )
                        )
                    )
                    .height(AppTheme.dimensions.ONLINE_ORDERING_SPECIAL_OFFER_TEXT_HEIGHT)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                // The start padding keeps the text clear of the left edge, where the icon sits on
                // top. maxLines = 2 limits wrapping inside the fixed-height bar.
                EmbargoText(
                    text = text,
                    modifier = Modifier
                        .padding(start = AppTheme.dimensions.ONLINE_ORDERING_SPECIAL_OFFER_TEXT_START_PADDING)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    color = AppTheme.colors.systemWhite,
                    maxLines = 2,
                    style = AppTheme.typography.buttons
                )
            }
            // The icon is aligned TopStart and the bar TopCenter, so both share the top edge. The
            // icon's size does not depend on the bar's height.
            EmbargoImage(
                imageRes = R.drawable.ic_price_tag,
                modifier = Modifier
                    .size(AppTheme.dimensions.ONLINE_ORDERING_SPECIAL_OFFER_IMAGE_SIZE)
                    .align(Alignment.TopStart)
            )
        }
    }
}
