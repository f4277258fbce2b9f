package com.taltenex.domain.model

/**
 * Model object representing a point history.
 */
data class PointHistory(
    val id: Int,
    val venueID: Int,
    val schemeID: Int,
    val point: Int,
    val type: Int,
    val at: String
)
