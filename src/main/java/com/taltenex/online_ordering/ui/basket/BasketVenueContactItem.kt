/*
 * Renders the venue contact card in the basket list from a
 * ReceiptViewState.VenueContactInformation, so the basket and the receipt use the same contact
 * model. The venue image is passed as the logo URI and displayPhoneIcon decides whether a call
 * icon is shown. Call presses are forwarded unchanged to onVenueCallClicked.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.online_ordering.ui.component.organism.VenueContactSummaryCard
import com.taltenex.online_ordering.ui.receipt.ReceiptViewState
import com.taltenex.ui_theme.AppTheme

internal class BasketVenueContactItem(
    private val information: ReceiptViewState.VenueContactInformation,
    private val onVenueCallClicked: () -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The normal spacer above and the small spacer below set this card's gap from its
        // neighbouring rows.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        VenueContactSummaryCard(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            name = information.venueName,
            logoUri = information.venueImage,
            address = information.venueAddress,
            contactNumber = information.phoneNumber,
            showCallIcon = information.displayPhoneIcon,
            onCallClicked = onVenueCallClicked,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
