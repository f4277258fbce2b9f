package com.taltenex.venue.ui.offer_detail

import androidx.compose.runtime.Composable

/**
 * Holding the lambda in an object means every caller shares one instance.
 */
internal object ComposableSingletonsOfferDetailUiKt {
    // Renders the offer detail template with an all-default view state
    val `lambda-1`: @Composable () -> Unit = {
        OfferDetailTemplate(OfferDetailViewState())
    }
}
