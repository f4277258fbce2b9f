/*
 * Wraps a venue-id callback in a class and passes each id straight through.
 */
package com.taltenex.venue.ui.loyalty_scheme

internal class VenueSelectedLambda(
    private val onVenueClicked: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(venueId: Int) {
        onVenueClicked(venueId)
    }
}
