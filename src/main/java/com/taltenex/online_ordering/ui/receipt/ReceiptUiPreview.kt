/*
 * Builds a sample receipt from hard-coded data and renders it with Receipt to preview the layout.
 * Modifier lists are built first and attached to two order items. The items then go into a
 * ReceiptViewState with a long placeholder note, so long text wrapping shows.
 */
package com.taltenex.online_ordering.ui.receipt

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItemModifier

/**
 * The BoxScope receiver is never used; it only limits calls to inside a Box, hence the
 * suppression.
 */
@Suppress("UnusedReceiverParameter")
@Composable
fun BoxScope.ReceiptUiPreview() {
    // The first modifier has a zero price, so the preview shows a free modifier next to a priced
    // one.
    val orders1SubOrder = listOf(
        OrderSummaryItemModifier(
            id = 10,
            quantity = 2,
            label = "Medium Platter",
            price = 0.0
        ),
        OrderSummaryItemModifier(
            id = 1,
            quantity = 4,
            label = "Chorize Burrito",
            price = 2.0
        )
    )

    val orders2SubOrder = listOf(
        OrderSummaryItemModifier(
            id = 10,
            quantity = 1,
            label = "Granola Bowl",
            price = 4.5
        )
    )

    val orderItems = listOf(
        OrderSummaryItem(
            orderItemId = 1,
            orderTitle = "Eggs on Sourdough Toast",
            orderPrice = 10.0,
            orderQuantity = 10,
            orderModifiers = orders1SubOrder
        ), OrderSummaryItem(
            orderItemId = 2,
            orderTitle = "Granola Bowl",
            orderPrice = 10.25,
            orderQuantity = 2,
            orderModifiers = orders2SubOrder
        )
    )

    // Back press is a no-op because the preview has no navigation.
    Receipt(
        viewState = ReceiptViewState(
            orderItems = orderItems,
            userNote = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        ),
        onBackPressed = {}
    )


}
