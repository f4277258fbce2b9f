/*
 * Holds two shared composable lambdas for venue-card content: a box-scope label marking a venue as
 * not available for preorder, and a sample OnlineOrderingVenueCard built from fixed values.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

internal object ComposableSingletonsOnlineOrderingVenueCard {
    /**
     * Text comes from the not_available_for_preorder resource, drawn in the theme's embargo red
     * with body1 type.
     */
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        EmbargoText(
            text = stringResource(id = R.string.not_available_for_preorder),
            color = AppTheme.colors.embargoRed,
            style = AppTheme.typography.body1,
        )
    }

    /**
     * The sample venue is open and available for both ordering and preorder, with empty image and
     * phone strings; both click handlers do nothing.
     */
    internal val lambda2: @Composable () -> Unit = {
        OnlineOrderingVenueCard(
            onlineOrderingVenue = OnlineOrderingVenue(
                venueRef = 1,
                images = "",
                venuePhoneNumber = "",
                distance = "12 km",
                availability = Availability.Available(),
                preOrderAvailability = Availability.Available(),
                isVenueClosed = false,
                name = "Venue name",
                location = "Name Street",
                category = "Venue category",
            ),
            onClick = { /* No-op */ },
            onClickSeeDetail = { /* No-op */ },
        )
    }
}
