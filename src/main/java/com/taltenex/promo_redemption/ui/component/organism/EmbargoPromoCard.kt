/*
 * Draws a fixed-height promo card whose content is a rounded, bordered promo code input centered
 * in the shared EmbargoPromoCard container. The text, editable flag and onTextChanged callback
 * pass straight to PromoCodeInputField, so this card keeps no state of its own. With the defaults,
 * the field is empty and not editable.
 */
package com.taltenex.promo_redemption.ui.component.organism

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.taltenex.promo_redemption.ui.component.molecule.PromoCodeInputField
import com.taltenex.ui_common.component.molecule.EmbargoPromoCard
import com.taltenex.ui_theme.AppTheme

@Composable
public fun EmbargoPromoCard(
    modifier: Modifier = Modifier,
    text: String = "",
    editable: Boolean = false,
    onTextChanged: (String) -> Unit = {}
) {
    Box(
        modifier = modifier.height(AppTheme.dimensions.REFER_CARD_FULL_HEIGHT),
        contentAlignment = Alignment.TopStart,
    ) {
        // This call takes a trailing content lambda, which this function's parameters do not
        // accept, so it resolves to the imported ui_common container rather than recursing.
        EmbargoPromoCard {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.REFER_CARD_FULL_HEIGHT),
                contentAlignment = Alignment.TopStart,
            ) {
                // Modifier order matters here. The outer padding leaves a gap around the field,
                // clip and border then shape it, and the second padding insets the input inside
                // the border.
                PromoCodeInputField(
                    Modifier
                        .align(Alignment.Center)
                        .padding(AppTheme.dimensions.X_SMALL_SPACE)
                        .clip(AppTheme.shapes.roundedCorner20)
                        .border(
                            AppTheme.dimensions.BUTTON_BORDER_SIZE,
                            AppTheme.colors.systemExtraLightGrey,
                            AppTheme.shapes.roundedCorner20,
                        )
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.X_SMALL_SPACE),
                    text,
                    editable,
                    onTextChanged,
                )
            }
        }
    }
}
