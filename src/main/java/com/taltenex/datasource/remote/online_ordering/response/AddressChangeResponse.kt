/*
 * Holds a decoded id and type; neither has a default, so decoding fails when either is absent.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressChangeResponse(
    val id: Int,
    val type: String
)
