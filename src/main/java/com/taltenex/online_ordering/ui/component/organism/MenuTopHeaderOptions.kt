/*
 * Renders a header block: an order-type selector strip above a banner that states the stamp-reward
 * rule. MenuTopHeaderOptions sends the selected type, the enabled types and the click callback to
 * OrderTypeList. It sends the stamp count, spend amount, currency and background colour to
 * StampIndicator. StampIndicator formats the price, loads a quantity-dependent string, cuts it
 * into pieces with splitAroundMatches, and bolds only the pieces equal to the count or the price.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.getPriceInCurrency
import com.taltenex.ui_common.extension.formatPrice
import com.taltenex.ui_theme.AppTheme

/**
 * Holds no state of its own, so a new selection shows only after the caller handles
 * onOrderTypeChanged and passes back a new selectedOrderType.
 */
@Composable
fun MenuTopHeaderOptions(
    modifier: Modifier = Modifier,
    selectedOrderType: OrderType?,
    formulaStampNumber: Int,
    formulaValue: Double,
    backgroundColor: Color,
    currency: CurrencyType,
    enabledOrderTypes: List<OrderType>,
    onOrderTypeChanged: (OrderType) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order sets the layering: the gradient fills the full rectangle, then the clip
        // makes the white fill rounded at the bottom, so the gradient shows in the corners. The
        // second Modifier is passed positionally as OrderTypeList's second parameter.
        OrderTypeList(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.X_LARGE_SPACE)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            AppTheme.colors.colorGradiantOne,
                            AppTheme.colors.colorGradiantTwo
                        )
                    )
                )
                .clip(AppTheme.shapes.roundedBottom)
                .background(AppTheme.colors.systemWhite)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE),
            Modifier.background(AppTheme.colors.systemWhite),
            selectedOrderType = selectedOrderType,
            enabledOrderTypes = enabledOrderTypes,
            onItemClicked = onOrderTypeChanged
        )
        StampIndicator(
            backgroundColor = backgroundColor,
            formulaStampNumber = formulaStampNumber,
            formulaValue = formulaValue,
            currency = currency
        )
    }
}

@Composable
private fun StampIndicator(
    backgroundColor: Color,
    formulaStampNumber: Int,
    formulaValue: Double,
    currency: CurrencyType
) {
    // The layering matches the strip above: backgroundColor fills the rectangle, then the gradient
    // is clipped to topSheetShape, so backgroundColor shows where that shape cuts away.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .clip(AppTheme.shapes.topSheetShape)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        AppTheme.colors.colorGradiantOne,
                        AppTheme.colors.colorGradiantTwo
                    )
                )
            )
            .padding(vertical = AppTheme.dimensions.X_SMALL_SPACE),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
        // The number is formatted with formatPrice before the currency is applied, and appendSpace
        // = false is passed. The bold check below compares against this exact string, so it must
        // equal the argument given to the string resource.
        val priceInCurrency =  getPriceInCurrency(
            currencyType = currency,
            value = formulaValue.formatPrice(),
            appendSpace = false
        )
        EmbargoText(
            buildAnnotatedString {
                // Split the text around the stamp count and the price so both can be bolded
                val pattern = "${Regex.escape(priceInCurrency)}|" +
                        Regex.escape(formulaStampNumber.toString())
                // formulaStampNumber is passed twice: once as the quantity that picks the plural
                // form and once as the first format argument, with the price as the second.
                val text = pluralStringResource(
                    R.plurals.get_stamp_for_every_spend,
                    formulaStampNumber,
                    formulaStampNumber,
                    priceInCurrency
                )
                // Cutting the text around each match keeps every matched token as its own piece,
                // and the price is tried first so digits inside it stay whole. With count 2 and
                // price 10.00, a text like "Earn 2 stamps per 10.00"
                // becomes "Earn ", "2", " stamps per ", "10.00".
                val array = splitAroundMatches(text, pattern.toRegex())
                array.forEach { sequence ->
                    withStyle(
                        if (sequence != formulaStampNumber.toString() && sequence != priceInCurrency)
                            AppTheme.typography.h4.toSpanStyle().copy(fontWeight = FontWeight.Normal)
                        else
                            AppTheme.typography.h4.toSpanStyle().copy(fontWeight = FontWeight.Bold)
                    ) {
                        append(sequence)
                    }
                }
            },
            color = AppTheme.colors.systemWhite
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
    }
}

/**
 * Walks the regex matches from left to right and adds the gap text before each match, then the
 * match itself. Empty text gives an empty list, and text with no match gives one piece holding the
 * whole string.
 */
private fun splitAroundMatches(text: String, regex: Regex): List<String> {
    val pieces = mutableListOf<String>()
    var start = 0
    regex.findAll(text).forEach { match ->
        if (match.range.first > start) pieces.add(text.substring(start, match.range.first))
        pieces.add(match.value)
        // range.last is inclusive, so adding 1 makes start the first index after the match.
        start = match.range.last + 1
    }
    // Adds any text after the last match, or the whole text when nothing matched.
    if (start < text.length) pieces.add(text.substring(start))
    return pieces
}
