/*
 * Pickup choice with only name and contact details, no address.
 */
package com.taltenex.online_ordering.ui.component.organism

data class SelectedPickupLocation(
    override val name: String,
    override val email: String,
    override val telephone: String
) : SelectedLocation, SelectedAddress
