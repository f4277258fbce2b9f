package com.taltenex.venue.ui.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$VenueDetailUiKt` {
    /**
     * One shared spacer item for lazy lists, reused instead of building a new lambda each time.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = AppTheme.dimensions.NORMAL_SPACE))
    }

    /**
     * Sample venue used to render VenueDetail with fixed data and no-op click handlers.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        VenueDetail(
            state =
                VenueDetailViewState(
                    id = -1,
                    image = "",
                    name = "The Sample Coffee House",
                    address = "12 Sample Road, Testville, AB1 2CD",
                    categories = listOf("Delivery", "Pick-up"),
                    description = "It is a long established fact that a reader will be distracted by the readable content of a page when looking at its layout. The p" +
                        "oint of using Lorem Ipsum is that it has a more-or-less normal distribution of letters, as opp" +
                        "osed to using 'Content here, content here', making it look like readable English.",
                    loyaltyLogo = "",
                    openingHours =
                        (0..7).map {
                            // (0..7) is inclusive, so this gives eight rows, all Monday with the
                            // same hours.
                            VenueOpeningHoursModel(R.string.monday, "09:00 - 19:00")
                        },
                ),
            mapImage = "",
            onOrderOnlineClicked = { },
            onVenueMapViewClicked = { },
            onItemClicked = {},
        )
    }
}
