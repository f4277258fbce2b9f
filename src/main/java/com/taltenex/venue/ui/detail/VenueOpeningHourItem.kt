package com.taltenex.venue.ui.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.molecule.VenueOpeningHour
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel

class VenueOpeningHourItem( private val items: List<VenueOpeningHoursModel>) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // Index must be within items; each row gets normalSpace horizontal padding.
        val openingHour = items[index]
        VenueOpeningHour(
            Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            openingHour
        )
    }
}
