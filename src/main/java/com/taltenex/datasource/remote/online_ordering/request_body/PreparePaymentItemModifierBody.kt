/*
 * Carries one item modifier as a serializable JSON object with item_id and name keys.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreparePaymentItemModifierBody(
    @SerialName("item_id")
    val itemId: Int,
    @SerialName("name")
    val name: String
)
