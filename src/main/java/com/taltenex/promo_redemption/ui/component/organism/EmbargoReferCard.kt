/*
 * Shows a promo code entry card at a fixed height by placing the shared ui_common refer card
 * inside a sized Box and filling it with a PromoCodeInputField. The editable flag, text and
 * callback pass straight through to that field, and this function holds no state of its own.
 */
package com.taltenex.promo_redemption.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.taltenex.promo_redemption.ui.component.molecule.PromoCodeInputField
import com.taltenex.ui_theme.AppTheme

@Composable
fun EmbargoReferCard(
    modifier: Modifier = Modifier,
    editable: Boolean = false,
    text: String = "",
    onTextChanged: (String) -> Unit
) {
    // The fixed height is chained after the caller's modifier, so it applies on top of whatever
    // that modifier adds.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.height(AppTheme.dimensions.REFER_CARD_FULL_HEIGHT)
    ) {
        // Shared card from ui_common; this file's function has the same name
        com.taltenex.ui_common.component.atom.refer.EmbargoReferCard {
            // The full-width inner Box gives the field a row of ADD_REFER_CARD_HEIGHT in which
            // CenterStart centres it vertically.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.ADD_REFER_CARD_HEIGHT)
            ) {
                // Modifier order matters here: the first padding makes an outer margin, clip and
                // border share one shape so the white background matches the rounded outline, and
                // the last padding insets the text inside that white area.
                PromoCodeInputField(
                    editable = editable,
                    text = text,
                    modifier = Modifier
                        .width(AppTheme.dimensions.ADD_REFER_CARD_TEXT_WIDTH)
                        .align(Alignment.CenterStart)
                        .padding(AppTheme.dimensions.X_SMALL_SPACE)
                        .clip(shape = AppTheme.shapes.roundedCorner20)
                        .border(
                            width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                            color = AppTheme.colors.systemExtraLightGrey,
                            shape = AppTheme.shapes.roundedCorner20
                        )
                        .background(color = AppTheme.colors.systemWhite)
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.X_SMALL_SPACE),
                    onTextChanged = onTextChanged
                )
            }
        }
    }
}
