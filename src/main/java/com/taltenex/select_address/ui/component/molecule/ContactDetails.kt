package com.taltenex.select_address.ui.component.molecule

/**
 * The address form's contents as they travel between the address screens (as JSON in the route).
 * An id of 0 is a new address; note is the driver instruction.
 */
data class ContactDetails(
    val id: Int = 0,
    val name: String = "",
    val email: String = "",
    val telephone: String = "",
    val addressLineOne: String = "",
    val addressLineTwo: String = "",
    val city: String = "",
    val country: String = "",
    val postcode: String = "",
    val note: String = "",
)
