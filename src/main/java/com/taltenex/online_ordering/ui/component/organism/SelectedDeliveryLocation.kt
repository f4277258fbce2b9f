/*
 * Delivery choice: name and contact details plus an address and driver instructions.
 */
package com.taltenex.online_ordering.ui.component.organism

data class SelectedDeliveryLocation(
    override val name: String,
    override val email: String,
    override val telephone: String,
    val address: String,
    val driverInstructions: String
) : SelectedLocation, SelectedAddress
