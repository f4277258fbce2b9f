package com.taltenex.ui_common.component.molecule

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.formatPrice
import com.taltenex.ui_theme.AppTheme

/**
 * The price with two decimals in currency ("£4.50", "4.50 zł"), with a leading minus when
 * negative, and put into the textResId template (as its %s) when one is given.
 */
@Composable
fun EmbargoPriceText(
    price: Double,
    currency: CurrencyType,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = AppTheme.typography.body1,
    negative: Boolean = false,
    showCurrencySymbol: Boolean = true,
    @StringRes textResId: Int? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    val amount = if (showCurrencySymbol) getPriceInCurrency(currency, price.formatPrice()) else price.formatPrice()
    val signed = if (negative) "-$amount" else amount
    EmbargoText(
        text = textResId?.let { stringResource(it, signed) } ?: signed,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
    )
}

/**
 * value with the currency symbol: before it ("£4.50"), or after it for złoty ("4.50 zł", or
 * "4.50zł" without appendSpace).
 */
fun getPriceInCurrency(currencyType: CurrencyType, value: String, appendSpace: Boolean = true): String =
    when (currencyType) {
        CurrencyType.ZLOTY -> if (appendSpace) "$value ${currencyType.symbol}" else "$value${currencyType.symbol}"
        else -> "${currencyType.symbol}$value"
    }

@JvmName("getPriceInThisCurrency")
fun CurrencyType.getPriceInCurrency(value: String, appendSpace: Boolean = true) =
    getPriceInCurrency(this, value, appendSpace)
