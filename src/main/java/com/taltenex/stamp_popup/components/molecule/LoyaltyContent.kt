/*
 * Draws the face of a filled loyalty card: the card's name sits above its logo, and both are
 * centered in the space the caller gives.
 */
package com.taltenex.stamp_popup.components.molecule

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import com.taltenex.stamp_popup.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.extension.getColor
import com.taltenex.ui_theme.AppTheme

/**
 * Takes only the Filled variant of LoyaltyCardModel, so callers deal with other variants before
 * calling. The caller's modifier is extended with fillMaxSize.
 */
@Composable
fun LoyaltyContent(
    modifier: Modifier = Modifier,
    model: LoyaltyCardModel.Filled,
) {
    // Centering on both axes keeps the name and logo together as a group in the middle of the
    // available area.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text color comes from the model through getColor rather than from the theme, so each
        // card can set its own text color.
        EmbargoText(
            text = model.loyaltyName,
            color = model.loyaltyCardTextColor.getColor(),
            style = AppTheme.typography.buttons,
        )
        // The clip and the border use the same roundedButton shape, so the border follows the
        // clipped outline. This module's placeholder drawable is passed as the error image.
        EmbargoImage(
            image = model.loyaltyLogo,
            modifier = Modifier
                .size(AppTheme.dimensions.XX_LARGE_SPACE)
                .clip(shape = AppTheme.shapes.roundedButton)
                .border(
                    width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                    color = AppTheme.colors.systemWhite,
                    shape = AppTheme.shapes.roundedButton,
                ),
            error = R.drawable.ic_loyalty_card_placeholder,
            contentDescription = stringResource(R.string.loyalty_card_logo_content_description),
        )
    }
}
