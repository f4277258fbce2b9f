/*
 * Holds the display data for one online-ordering venue as an immutable value, with equality and
 * copy generated by the data class.
 */
package com.taltenex.online_ordering.ui.component.molecule

data class OnlineOrderingVenue
/**
 * Every parameter has a default except preorderAvailable, so callers must always pass it; both
 * availabilities default to Availability.Available().
 */
constructor(
    val id: Int = 0,
    val loyaltyLogoUri: String = "",
    val venueImageUri: String = "",
    val distance: String = "",
    val deliveryAvailability: Availability = Availability.Available(),
    val pickupAvailability: Availability = Availability.Available(),
    val preorderAvailable: Boolean,
    val venueName: String = "",
    val address: String = "",
    val venueCategory: String = "",
    val formulaStampNumber: Int = 0,
    val formulaValue: Double = 0.0
)
