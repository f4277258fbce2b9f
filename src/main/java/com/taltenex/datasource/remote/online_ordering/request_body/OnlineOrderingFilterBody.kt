/*
 * Serializable request body holding optional online-ordering filters; each field defaults to null,
 * so callers set only the filters they need.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys come from the serial names, while ugt has none and uses its property name.
 */
@Serializable
data class OnlineOrderingFilterBody(
    @SerialName(value = "user_id")
    val userId: Int? = null,
    @SerialName(value = "venue_ids")
    val venueIds: List<Int>? = null,
    @SerialName(value = "menu_ids")
    val menuIds: List<Int>? = null,
    @SerialName(value = "utimestamp")
    val uTimestamp: String? = null,
    val ugt: String? = null,
)
