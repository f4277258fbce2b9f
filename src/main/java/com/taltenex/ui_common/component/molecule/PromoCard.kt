/*
 * Shows a promotional card through EmbargoPromoCard, filled with one localized text. The text
 * style is picked from the current locale's language tag. Click and height-change callbacks pass
 * to the card unchanged, so the caller learns the card's rendered height in Dp.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun PromoCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
) {
    // The tag is compared as a whole string, so a tag with a region such as "de-DE" takes the else
    // branch, not the German one.
    val promotionalTextStyle: TextStyle = when {
        Locale.current.toLanguageTag() == "pl" -> AppTheme.typography.body1
        // German uses the smaller overLine style, made SemiBold.
        Locale.current.toLanguageTag() == "de" -> AppTheme.typography.overLine.copy(fontWeight = FontWeight.SemiBold)
        else -> AppTheme.typography.h4.copy(lineHeight = 18.sp)
    }

    EmbargoPromoCard(
        modifier = modifier,
        onClick = onClick,
        onHeightChanged = onHeightChanged,
        content = {
            EmbargoText(
                text = stringResource(id = R.string.promo_card_text),
                style = promotionalTextStyle
            )
        }
    )
}

@UiModePreviews
@Composable
fun PromoCardPreview() {
    // Wrapping in EmbargoTheme lets the AppTheme lookups inside PromoCard resolve in the preview.
    EmbargoTheme {
        PromoCard(
            onClick = {},
            onHeightChanged = {}
        )
    }
}
