/*
 * Lays out the scheme page's venue list inside a LazyColumn: one VenuePreview per model in
 * state.venuePreviewsModels, keyed by venueId, then a spacer. Because the class implements
 * (LazyListScope) -> Unit, it can be passed wherever a LazyColumn content lambda is expected,
 * carrying the state and both click callbacks into each item.
 */
package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.venue.ui.component.organism.VenuePreview

internal class VenueListContentLambda(
    private val state: LoyaltySchemeViewState,
    private val onVenueClicked: (Int) -> Unit,
    private val onOfferCardClicked: (OfferCardModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Read once so that count, key and item content all index the same list.
        val venuePreviewsModels = state.venuePreviewsModels
        // Keys must be unique within the list, so two models with the same venueId make LazyColumn
        // throw; a stable key also keeps each preview's item state with its venue when the list
        // changes.
        lazyColumn.items(
            count = venuePreviewsModels.size,
            key = { index ->
                venuePreviewsModels[index].venueId
            },
        ) { index ->
            val item = venuePreviewsModels[index]

            VenuePreview(
                venuePreviewModel = item,
                onVenueClicked = onVenueClicked,
                onOfferCardClicked = onOfferCardClicked,
            )
        }
        // Trailing item below the venue previews
        lazyColumn.item { Spacer(Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE)) }
    }
}
