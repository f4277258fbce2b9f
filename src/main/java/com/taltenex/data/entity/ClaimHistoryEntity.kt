/*
 * Records which offer, venue and scheme one claim involved, with `at` text.
 */
package com.taltenex.data.entity

/**
 * Equality compares all four fields.
 */
data class ClaimHistoryEntity(val offerID: Int, val venueID: Int, val schemeID: Int, val at: String)
