/*
 * Draws the footer item under the venue list: two stacked vertical gaps, an inset divider, a small
 * gap, then inset text. The text comes from a string resource filled with the number of other
 * venues.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

internal class VenueListBottomMoreLocations(
    private val otherVenues: List<OnlineOrderingVenue>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // The height of this first spacer comes from OVERLAPPING_HEIGHT and stacks with the themed
        // spacer below it, so the total gap is the sum of the two.
        Spacer(Modifier.height(OVERLAPPING_HEIGHT))
        Spacer(Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
        EmbargoDivider(
            Modifier.padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE
            )
        )
        Spacer(Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        // The count is passed as a string argument, so an empty list still shows the sentence,
        // with 0 as its number; for example, three other venues yield "3".
        EmbargoText(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE
            ),
            text = stringResource(
                id = R.string.venue_list_more_locations_text,
                otherVenues.size.toString()
            )
        )
    }
}
