/*
 * Holds one modifier item decoded from an online ordering menu response with
 * kotlinx.serialization; price and tax are read through DefaultCurrencyConvertor, and the JSON key
 * pos_id fills posId.
 */
package com.taltenex.datasource.remote.online_ordering.response

import com.taltenex.datasource.remote.online_ordering.type_convertor.DefaultCurrencyConvertor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only price, tax and ord have defaults (0.0, 0.0, 0), so they may be absent; every other key must
 * be present or decoding throws.
 */
@Serializable
data class MenuModifierItemResponse(
    val active: Boolean,
    val allergy: String,
    val archive: Boolean,
    val description: String,
    val id: Int,
    val name: String,
    @SerialName("pos_id") val posId: String,
    @Serializable(with = DefaultCurrencyConvertor::class) val price: Double = 0.0,
    @Serializable(with = DefaultCurrencyConvertor::class) val tax: Double = 0.0,
    val ord: Int = 0,
)
