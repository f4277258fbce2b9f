/*
 * Holds one stamp code record decoded by kotlinx.serialization from snake_case JSON keys, tying
 * the code string to its user, venue, loyalty scheme and stamp number.
 */
package com.taltenex.promo_redemption_remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StampCodeResponseData(
    @SerialName("stamp_code_id")
    val stampCodeId: Int,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("venue_id")
    val venueId: Int,
    @SerialName("loyalty_scheme_id")
    val loyaltySchemeId: Int,
    @SerialName("stamp_number")
    val stampNumber: Int,
    @SerialName("stamp_code_str")
    val stampCode: String
)
