/*
 * Shows the refer_card_text string inside an EmbargoReferCard, with a text style chosen by the
 * current locale. Click and height-change callbacks pass straight through to the card, and a
 * preview renders the card inside EmbargoTheme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.refer.EmbargoReferCard
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * The caller's modifier applies only to the outer card, while the text builds its own Modifier.
 * The locale match compares the whole language tag, so only the exact tags "pl" and "de" pick
 * their styles, and every other tag gets h4 with 18.sp line height.
 */
@Composable
fun ReferCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onHeightChanged: (dp: Dp) -> Unit,
) {
    // Text style depends on the current locale so the text fits the card
    val fontStyle: TextStyle = when (Locale.current.toLanguageTag()) {
        "pl" -> AppTheme.typography.body1.copy(
            fontSize = 10.sp
        )

        "de" -> AppTheme.typography.overLine.copy(
            fontWeight = FontWeight.SemiBold
        )

        else -> AppTheme.typography.h4.copy(
            lineHeight = 18.sp
        )
    }
    EmbargoReferCard(
        modifier = modifier,
        onClick = onClick,
        onHeightChanged = onHeightChanged,
    ) {
        // The text fills the card's content area and is centered horizontally, using the
        // ColumnScope receiver. The two padding calls add a bottom gap and then a start gap.
        EmbargoText(
            text = stringResource(R.string.refer_card_text),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterHorizontally)
                .padding(
                    bottom = AppTheme.dimensions.XXX_SMALL_SPACE,
                )
                .padding(
                    start = AppTheme.dimensions.X_SMALL_SPACE,
                ),
            style = fontStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ReferCardPreview() {
    // The preview wraps the card in EmbargoTheme so that the AppTheme typography and dimensions
    // used above have values.
    EmbargoTheme {
        ReferCard(
            onClick = { },
            onHeightChanged = {},
        )
    }
}
