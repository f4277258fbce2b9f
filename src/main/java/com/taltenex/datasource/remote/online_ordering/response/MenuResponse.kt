/*
 * Describes one menu decoded by kotlinx.serialization, mapping snake_case JSON keys to Kotlin
 * properties.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails on any missing or null key;
 * categoriesCount and both timestamps are kept as strings.
 */
@Serializable
data class MenuResponse(
    val active: Boolean,
    @SerialName("categories_count")
    val categoriesCount: String,
    val delivery: Boolean,
    val description: String,
    val id: Int,
    val image: String,
    val name: String,
    val pickup: Boolean,
    val post: Boolean,
    @SerialName("rtimestamp")
    val rTimestamp: String,
    @SerialName("utimestamp")
    val uTimestamp: String,
    @SerialName("venue_id")
    val venueId: Int
)
