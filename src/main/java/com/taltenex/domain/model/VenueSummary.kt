package com.taltenex.domain.model

/**
 * Venue Summary
 */
data class VenueSummary(
    val distance: Double,
    val lat: Double,
    val lon: Double,
    val venueName: String,
    val image: String,
    val id: Int,
    val categories: List<String>,
    val schemeId: Int,
    val schemeLogo: String?,
    val doesOnlineOrdering: Boolean,
    val hasVisited: Boolean
)
