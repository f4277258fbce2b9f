/*
 * Decodes one opening-hour entry; all four fields are required, so kotlinx.serialization rejects
 * an entry missing any of them.
 */
package com.taltenex.datasource.remote.venue.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpeningHour(

    @SerialName("day")
    val day: String,
    @SerialName("time1")
    val time1: String,
    @SerialName("time2")
    val time2: String,
    @SerialName("type")
    val type: String,
)
