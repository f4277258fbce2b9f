package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.foundation.lazy.LazyListScope

internal class VenuesListContent(
    private val state: OnlineOrderingVenueListViewState,
    private val onVenueClicked: (Int) -> Unit,
    private val onVenueDetailClicked: (Int) -> Unit,
    private val onSearchQueryChanged: (String) -> Unit,
    private val dirty: Int,
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is always the first item, whatever the view type, so the search bar appears
        // in map and venue views too.
        scope.item(content = VenuesListHeader(state, onSearchQueryChanged, dirty))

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
}
