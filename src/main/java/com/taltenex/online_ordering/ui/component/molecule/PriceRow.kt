/*
 * Shows one row of a price summary, with a localized label at the start and, at the end, either a
 * loading shimmer or the formatted price in the given currency.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.taltenex.ui_common.component.atom.EmbargoShimmerBox
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_theme.AppTheme

/**
 * The defaults read AppTheme, so they resolve during composition. isDiscount and isLoading default
 * to false, which gives a plain, loaded price. The label and price share textColor and textStyle,
 * so the pair reads as one line.
 */
@Suppress("ktlint")
@Composable
fun PriceRow(
    @StringRes labelRes: Int,
    textColor: Color = AppTheme.colors.systemGrey,
    textStyle: TextStyle = AppTheme.typography.buttons,
    theValue: Double,
    currency: com.taltenex.ui_common.component.molecule.CurrencyType,
    isDiscount: Boolean = false,
    isLoading: Boolean = false,
) {
    // Full width with SpaceBetween pins the label to the start edge and the value to the end edge.
    // Top alignment lines them up if their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // labelRes must be a valid string resource id, resolved against the current configuration.
        EmbargoText(
            text = stringResource(id = labelRes),
            color = textColor,
            style = textStyle,
        )
        // While isLoading is true, theValue, currency and isDiscount are not read, so any price
        // passed during loading is never shown.
        if (isLoading) {
            // Placeholder shimmer while the price is loading
            EmbargoShimmerBox(
                0.2f,
                AppTheme.dimensions.X_NORMAL_SPACE,
            )
        } else {
            // The price goes through unchanged, and isDiscount is forwarded as a separate flag.
            EmbargoPriceText(
                price = theValue,
                currency = currency,
                negative = isDiscount,
                color = textColor,
                style = textStyle,
            )
        }
    }
}
