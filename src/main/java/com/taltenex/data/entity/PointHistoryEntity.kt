/*
 * Immutable value holder for one point-history entry, linking a venue and a scheme.
 */
package com.taltenex.data.entity

data class PointHistoryEntity (
    val id: Int,
    val venueID: Int,
    val schemeID: Int,
    val point: Int,
    val type: Int,
    val at: String
)
