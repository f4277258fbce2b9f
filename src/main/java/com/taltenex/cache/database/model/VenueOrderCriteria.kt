/*
 * Holds a venue's id, coordinates, categories and online-ordering flag together.
 */
package com.taltenex.cache.database.model

data class VenueOrderCriteria(
    val venueId: Int,
    val latitude: Double,
    val longitude: Double,
    val categories: List<String>,
    val doesOnlineOrdering: Boolean
)
