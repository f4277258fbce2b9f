/*
 * Draws one venue row of a lazy list: the object serves as the item-content lambda, reads the
 * venue at the given index, adds top spacing, and shows a venue card whose click and address
 * actions wrap that venue together with the shared click callback.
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

@Suppress("NOTHING_TO_INLINE")
class VenueListBottomContent(
    private val items: List<OnlineOrderingVenue>,
    private val onVenueClicked: (Int) -> Unit,
    private val dirty: Int,
) :
    @Composable LazyItemScope.(Int, Any) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, @Suppress(
        "UNUSED_PARAMETER"
    ) anyValue: Any) {
        val venue = items[index]
        Spacer(
            Modifier.height(
                AppTheme.dimensions.X_NORMAL_SPACE
            )
        )
        // Only rows after the first add OVERLAPPING_HEIGHT, so index 0 sits X_NORMAL_SPACE below
        // what precedes it, while index 1 gets X_NORMAL_SPACE plus OVERLAPPING_HEIGHT.
        if (index != 0) Spacer(Modifier.height(OVERLAPPING_HEIGHT))

        val padding = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
        OnlineOrderingVenueCard(modifier = padding, onlineOrderingVenue = venue, onClick = remember(onVenueClicked, venue) {
            VenueClickAction(
                onVenueClicked, venue
            )
        }, onAddressInfoClicked = remember(onVenueClicked, venue) {
            VenueDetailClickAction(onVenueClicked, venue)
        })
    }
}
