/*
 * Immutable compact venue record with distance, coordinates, scheme and visit flags; only
 * schemeLogo may be null.
 */
package com.taltenex.data.entity

data class VenueSummaryEntity(
    val distance: Double,
    val lat: Double,
    val lon: Double,
    val name: String,
    val image: String,
    val id: Int,
    val categories: List<String>,
    val schemeId: Int,
    val schemeLogo: String?,
    val doesOnlineOrdering: Boolean,
    val hasVisited: Boolean,
)
