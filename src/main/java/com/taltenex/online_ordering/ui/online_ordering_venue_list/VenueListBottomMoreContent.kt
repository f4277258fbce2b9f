/*
 * Draws one venue row in the expandable form of the list: a spacer whose height animates with
 * showMoreSelected, then a venue card whose z-index equals its row index. Both click actions are
 * remembered per venue and callback.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenueCard
import com.taltenex.ui_theme.AppTheme

@Suppress("NOTHING_TO_INLINE")
class VenueListBottomMoreContent(
    private val items: List<OnlineOrderingVenue>,
    private val showMoreSelected: Boolean,
    private val onVenueClicked: (Int) -> Unit,
    private val dirty: Int,
) : @Composable LazyItemScope.(Int, Any) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, @Suppress("UNUSED_PARAMETER") anyValue: Any) {
        val venue = items[index]
        val height by animateDpAsState(
            targetValue = if (!showMoreSelected && index != 0) {
                0.dp
            } else {
                OVERLAPPING_HEIGHT + AppTheme.dimensions.X_NORMAL_SPACE
            }
        )
        Spacer(Modifier.height(height))

        val padding = Modifier
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .zIndex(index.toFloat())
        OnlineOrderingVenueCard(modifier = padding, onlineOrderingVenue = venue, onClick = remember(onVenueClicked, venue) {
            VenueClickAction(
                onVenueClicked, venue
            )
        }, onAddressInfoClicked = remember(showMoreSelected, onVenueClicked, venue) {
            // Also keyed on showMoreSelected, so the action is rebuilt when the expanded state
            // flips and carries the current value.
            VenueMoreClickAction(
                showMoreSelected, onVenueClicked, venue
            )
        })
    }
}
