/*
 * Holds the display lines and structured address fields produced from place address components.
 */
package com.taltenex.select_address.api.model

data class AutocompletePlacesResponse(
    val displayFirstLine: String,
    val displaySecondLine: String,
    val addressLineOne: String,
    val addressLineTwo: String,
    val postCode: String,
    val country: String,
    val city: String,
)
