/*
 * Draws one opening-hours entry of the venue detail list by handing its model to VenueOpeningHour.
 */
package com.taltenex.venue.ui.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.molecule.VenueOpeningHour
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel

/**
 * One opening-hours row of the venue detail list, with normalSpace horizontal padding.
 */
@Composable
internal fun LazyItemScope.VenueDetailOpeningHourItem(openingHour: VenueOpeningHoursModel) {
    run {
        // The modifier is passed first and positionally, so VenueOpeningHour's parameter order
        // must keep it ahead of the model.
        VenueOpeningHour(
            Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            openingHour
        )
    }
}
