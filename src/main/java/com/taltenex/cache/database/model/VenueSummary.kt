package com.taltenex.cache.database.model

/**
 * Generated equals and hashCode cover all ten properties, so summaries differing only in
 * hasVisited are unequal.
 */
data class VenueSummary(
    val name: String,
    val image: List<String>,
    val categories: List<String>,
    val id: Int,
    val lat: Double,
    val lon: Double,
    val schemeId: Int?,
    val schemeLogo: String?,
    val doesOnlineOrdering: Boolean,
    val hasVisited: Boolean,
)
