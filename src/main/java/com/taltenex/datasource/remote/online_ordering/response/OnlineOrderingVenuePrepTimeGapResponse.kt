/*
 * Decodes a prep-time gap; absent fields default to 0, but each Int? still accepts null.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineOrderingVenuePrepTimeGapResponse(
    val hour: Int? = 0,
    val minute: Int? = 0,
    val day: Int? = 0
)
