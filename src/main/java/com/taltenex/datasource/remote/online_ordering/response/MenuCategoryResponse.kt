/*
 * Describes one menu category decoded with kotlinx.serialization, mapping three differently named
 * JSON keys onto its Kotlin properties.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class MenuCategoryResponse(
    val active: Boolean,
    val description: String,
    val id: Int,
    val image: String,
    @SerialName("menu_id") val menuId: Int,
    val name: String,
    @SerialName("rtimestamp") val rTimestamp: String,
    @SerialName("utimestamp") val uTimestamp: String,
    val ord: Int
)
