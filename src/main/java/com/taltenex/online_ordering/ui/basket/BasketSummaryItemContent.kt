/*
 * Draws the basket's price summary and promo code entry as one lazy-list item. Every price, the
 * currency and the loading flag come straight from BasketViewState. Promo code edits and the add
 * click go to the caller's callbacks.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BasketSummaryItemContent(
    private val state: BasketViewState,
    private val onPromoCodeChanged: (String) -> Unit,
    private val onAddPromoCodeClicked: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // When the basket is empty, this item shows nothing.
        if (state.isBasketNotEmpty) {
            BasketSummary(
                promoCode = state.promoCode,
                subTotalPrice = state.subTotalPrice,
                servicePrice = state.servicePrice,
                smallOrderFee = state.smallOrderFee,
                deliveryPrice = state.deliveryPrice,
                discountPrice = state.discountPrice,
                taxPrice = state.taxPrice,
                totalPrice = state.totalPrice,
                onPromoCodeChanged = onPromoCodeChanged,
                onAddPromoCodeClicked = onAddPromoCodeClicked,
                currency = state.currency,
                isLoading = state.isLoading,
            )
        }
    }
}
