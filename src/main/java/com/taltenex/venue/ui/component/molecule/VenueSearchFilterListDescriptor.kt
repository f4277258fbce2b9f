/*
 * Shows the chosen venue search filters as one horizontally scrolling row of labels: services
 * first, then food types, then venue types, each with text from its string resource.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.search.model.VenueListFilter

@Composable
fun SelectedFilterList(
    modifier: Modifier = Modifier,
    filter: VenueListFilter,
) {
    LazyRow(modifier.fillMaxWidth()) {
        item {
            // Leading gap before the first label, present even when no filter is chosen.
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        }
        // Inside each items block the lambda's filter is one entry, shadowing the VenueListFilter
        // parameter.
        items(filter.services) { filter ->
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            VenueLabel(
                text = stringResource(filter.nameResId),
            )
        }
        items(filter.foodTypes) { filter ->
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            VenueLabel(
                text = stringResource(filter.nameResId),
            )
        }
        items(filter.venueTypes) { filter ->
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            VenueLabel(
                text = stringResource(filter.nameResId),
            )
            // Only venue type entries also get a trailing gap.
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        }
    }
    // This gap goes in the caller's layout below the row; an empty filter skips it, though the row
    // is still emitted.
    if (filter.isNotEmpty()) {
        Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
    }
}
