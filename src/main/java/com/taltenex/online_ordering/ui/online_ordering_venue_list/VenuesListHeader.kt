/*
 * Composes the top of the venue list: spacing, a full-width search bar bound to the current query,
 * and a no-internet notice when state.noInternet is set. Typing is passed out through
 * onSearchQueryChanged and not stored here, so the bar always shows whatever searchQuery the state
 * holds.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.molecule.NoInternetUi
import com.taltenex.ui_common.component.molecule.SearchBar
import com.taltenex.ui_theme.AppTheme

@Composable
internal fun VenuesListHeader(
    state: OnlineOrderingVenueListViewState,
    onSearchQueryChanged: (String) -> Unit,
) {
        Spacer(Modifier.height(16.dp))

        // A pending order widens this gap to XX_LARGE_SPACE instead of X_SMALL_SPACE, leaving more
        // room above the search bar.
        val height = if (state.pendingOrder != null) {
            AppTheme.dimensions.XX_LARGE_SPACE
        } else {
            AppTheme.dimensions.X_SMALL_SPACE
        }
        Spacer(Modifier.height(height))

        SearchBar(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            text = state.searchQuery,
            placeholder = stringResource(R.string.online_order_list_search_for_shop),
            onValueChange = onSearchQueryChanged
        )
        Spacer(Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))

        if (state.noInternet) {
            NoInternetUi(modifier = Modifier.padding(bottom = AppTheme.dimensions.XXX_LARGE_SPACE))
        }
}
