/*
 * Renders one venue as a lazy-list item: a themed top gap, then a horizontally padded venue card.
 * Tapping the address info and tapping the card both report the venue's id through the same
 * onVenueClicked callback.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenueCard
import com.taltenex.ui_theme.AppTheme

internal class VenueListBottomItemCell(
    private val venue: OnlineOrderingVenue,
    private val onVenueClicked: (Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        Spacer(Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
        // Both handlers are remembered and keyed on the callback and the venue. Recomposition
        // therefore reuses the same handler instances until either key changes, so the card keeps
        // receiving stable callbacks.
        OnlineOrderingVenueCard(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE
            ),
            onlineOrderingVenue = venue,
            onAddressInfoClicked = remember(onVenueClicked, venue) { VenueListItemClick(onVenueClicked, venue) },
            onClick = remember(onVenueClicked, venue) { VenueListItemCardClick(onVenueClicked, venue) }
        )
    }
}
