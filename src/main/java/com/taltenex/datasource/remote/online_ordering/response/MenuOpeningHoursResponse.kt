/*
 * Decodes a menu's opening hours, keeping start, end and cut-off times as nullable strings.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "cut-off" is mapped onto the cutOff property.
 */
@Serializable
data class MenuOpeningHoursResponse(
    @SerialName("cut-off")
    val cutOff: String?,
    val end: String?,
    val start: String?,
)
