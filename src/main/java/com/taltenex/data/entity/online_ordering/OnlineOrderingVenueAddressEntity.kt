/*
 * Holds a venue address, where any of its four text parts may be left out when the object is
 * created.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingVenueAddressEntity(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val postcode: String = ""
)
