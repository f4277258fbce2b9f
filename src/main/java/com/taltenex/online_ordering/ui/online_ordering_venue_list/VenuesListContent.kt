/*
 * Fills a lazy list for the venue search screen: the header item is added first in every view
 * type, and the loading flag, venues and both click callbacks go on to venuesList.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.venuesSearchList(
    state: OnlineOrderingVenueListViewState,
    onVenueClicked: (Int) -> Unit,
    onVenueDetailClicked: (Int) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
) {
    val scope = this
        scope.item { VenuesListHeader(state, onSearchQueryChanged) }

        // Only the list view adds venue items; map and venue views show nothing here.
        when (state.viewType) {
            VenuesViewType.ListView -> scope.venuesList(
                state.showLoading,
                state.venues,
                onVenueClicked,
                onVenueDetailClicked
            )
            VenuesViewType.Map -> {}
            is VenuesViewType.VenueView -> {}
        }
}
