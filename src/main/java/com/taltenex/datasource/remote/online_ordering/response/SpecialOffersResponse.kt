/*
 * Decodes one special offer, reading JSON "name" into description and "order_type" into orderType.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as an empty description and -1 numbers.
 */
@Serializable
data class SpecialOffersResponse(
    @SerialName(value = "name")
    val description: String=  "",
    @SerialName(value = "order_type")
    val orderType: Int = -1,
    val id: Int = -1
)
