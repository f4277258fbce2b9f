/*
 * Four-part venue address whose fields default to empty strings.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingVenueAddress(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val postcode: String = ""
) {
    /**
     * Fields holding only whitespace count as content here.
     */
    val isEmpty: Boolean
        get() = line1.isEmpty() && line2.isEmpty() && city.isEmpty() && postcode.isEmpty()
}
