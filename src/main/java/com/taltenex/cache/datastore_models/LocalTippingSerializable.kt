package com.taltenex.cache.datastore_models

import kotlinx.serialization.Serializable

/**
 * Fields absent from stored data decode to these default values.
 */
@Serializable
data class LocalTippingSerializable(
    val selectedTippingAmount: Double = -1.0, // -1.0 when no amount has been set
    val customTippingAmount: Boolean = false
)
