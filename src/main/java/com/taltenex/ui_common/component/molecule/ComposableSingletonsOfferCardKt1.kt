/*
 * Provides a fixed BoxScope composable that draws a limited-offer badge: a Row with a gradient
 * background, pinned to the start edge of the enclosing Box, holding a price-tag icon, a small gap
 * and a one-line caption. Every size, colour and text style comes from AppTheme, so the badge
 * follows the active theme, and the caption text comes from a string resource.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

internal object ComposableSingletonsOfferCardKt1 {
    /**
     * The Row aligns to CenterStart of the enclosing Box, and background comes before padding in
     * the chain, so the gradient also fills the padded area.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Row(
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .background(
                        Brush.horizontalGradient(
                            listOf(AppTheme.colors.colorGradiantOne, AppTheme.colors.colorGradiantTwo)
                        )
                    )
                    .padding(
                        vertical = AppTheme.dimensions.SUPER_SMALL_SPACE,
                        horizontal = AppTheme.dimensions.XXX_SMALL_SPACE
                    )
        ) {
            EmbargoImage(
                drawableResource = R.drawable.ic_price_tag,
                modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.SUPER_SMALL_SPACE))
            // The caption is centred vertically within the Row, and maxLines = 1 stops it wrapping
            // onto a second line.
            EmbargoText(
                text = stringResource(R.string.offer_card_limited_offer),
                style = AppTheme.typography.caption,
                color = AppTheme.colors.systemWhite,
                modifier = Modifier.align(Alignment.CenterVertically).clip(AppTheme.shapes.roundedButton),
                maxLines = 1
            )
        }
    }
}
