/*
 * Holds the venue detail screen state. Its defaults, empty strings and lists with id -1, stand for
 * a venue not yet loaded, and a blank orderOnlineLink makes the order-online click do nothing.
 */
package com.taltenex.venue.ui.detail

import com.taltenex.base.pattern.State
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel

data class VenueDetailViewState(
    val googleApiKey: String = "",
    val id: Int = -1,
    val image: String = "",
    val name: String = "",
    val address: String = "",
    val categories: List<String> = emptyList(),
    val description: String = "",
    var loyaltyLogo: String = "",
    var orderOnlineLink: String = "",
    val mapImage: String = "",
    val openingHours: List<VenueOpeningHoursModel> = emptyList()
) : State
