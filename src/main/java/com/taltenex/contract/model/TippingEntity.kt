/*
 * Tipping settings for one venue, with a title, active flag and tip value list for each of order
 * and scheme, plus timestamps and live and archive flags.
 */
package com.taltenex.contract.model

import com.taltenex.contract.enums.TippingKindEntity

data class TippingEntity(
    val id: Int,
    val live: Boolean,
    val venueId: Int,
    val activeOrder: Boolean,
    val activeScheme: Boolean,
    val titleOrder: String,
    val titleScheme: String,
    val tipKindOrder: TippingKindEntity,
    val tipValuesOrder: List<Double>,
    val tipValuesScheme: List<Double>,
    val successMessage: String,
    val rTimestamp: String,
    val uTimestamp: String,
    val archive: Boolean,
)
