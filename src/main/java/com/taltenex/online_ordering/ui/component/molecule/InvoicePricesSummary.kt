/*
 * Renders a vertical price breakdown for an invoice or basket as a column of PriceRow entries, all
 * sharing the same currency and loading flag. The subtotal row always appears first. The tax,
 * delivery, service, small order fee, discount and tip rows follow in that fixed order, and each
 * one is drawn only when its amount is nonzero.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.molecule.CurrencyType

/**
 * dividerSpacing sets the height of the Spacer placed before each optional row. The tip row is
 * drawn only when displayTip is true and tip is nonzero, so the defaults tip = 0.0 and displayTip
 * = false leave it out.
 */
@Composable
fun InvoicePricesSummary(
    modifier: Modifier = Modifier,
    dividerSpacing: Dp = 5.dp,
    currency: CurrencyType,
    subTotalPrice: Double,
    servicePrice: Double,
    deliveryPrice: Double,
    smallOrderFee: Double,
    discountPrice: Double,
    taxPrice: Double,
    tip: Double = 0.0,
    displayTip: Boolean = false,
    isLoading: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PriceRow(
            labelRes = com.taltenex.online_ordering.R.string.basket_summery_subtotal,
            theValue = subTotalPrice,
            currency = currency,
            isLoading = isLoading
        )
        // The check is exact Double inequality, so a negative amount such as -1.5 or a tiny one
        // such as 0.004 still gets a row. Only 0.0 hides it.
        if (taxPrice != 0.0) {
            Spacer(Modifier.height(dividerSpacing))
            PriceRow(
                labelRes = com.taltenex.online_ordering.R.string.basket_summery_small_order_tax,
                theValue = taxPrice,
                currency = currency,
                isLoading = isLoading
            )
        }
        if (deliveryPrice != 0.0) {
            Spacer(Modifier.height(dividerSpacing))
            PriceRow(
                labelRes = com.taltenex.online_ordering.R.string.basket_summery_delivery,
                theValue = deliveryPrice,
                currency = currency,
                isLoading = isLoading
            )
        }
        if (servicePrice != 0.0) {
            Spacer(Modifier.height(dividerSpacing))
            PriceRow(
                labelRes = com.taltenex.online_ordering.R.string.basket_summery_service,
                theValue = servicePrice,
                currency = currency,
                isLoading = isLoading
            )
        }
        if (smallOrderFee != 0.0) {
            Spacer(Modifier.height(dividerSpacing))
            PriceRow(
                labelRes = com.taltenex.online_ordering.R.string.basket_summery_small_order_fee,
                theValue = smallOrderFee,
                currency = currency,
                isLoading = isLoading
            )
        }
        // The discount row is the only one that passes isDiscount = true. Its amount goes to
        // PriceRow as given, so the sign of discountPrice is left to the caller.
        if (discountPrice != 0.0) {
            Spacer(Modifier.height(dividerSpacing))
            PriceRow(
                labelRes = com.taltenex.online_ordering.R.string.basket_summery_discount,
                theValue = discountPrice,
                isDiscount = true,
                currency = currency,
                isLoading = isLoading
            )
        }
        // Unlike the rows above, the tip row has no Spacer before it, so it sits directly under
        // the previous row.
        if (displayTip && tip != 0.0) {
            PriceRow(
                labelRes = com.taltenex.online_ordering.R.string.basket_summery_tip,
                theValue = tip,
                currency = currency,
                isLoading = isLoading,
            )
        }
    }
}
