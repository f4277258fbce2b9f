/*
 * Holds one ordered line item decoded from online-ordering JSON, with its modifiers nested as a
 * list and its three money amounts decoded by DefaultCurrencyConvertor.
 */
package com.taltenex.datasource.remote.online_ordering.response

import com.taltenex.datasource.remote.online_ordering.type_convertor.DefaultCurrencyConvertor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key is required and decoding fails if one is absent; the
 * JSON key line_total fills totalCost.
 */
@Serializable
data class OrderItemResponse(
    val id: Int,
    @Serializable(with = DefaultCurrencyConvertor::class)
    @SerialName("item_discount") val itemDiscount: Double,
    @Serializable(with = DefaultCurrencyConvertor::class)
    @SerialName("item_fee") val itemFee: Double,
    @SerialName("item_parent_id") val itemParentId: Int,
    @SerialName("item_postcode") val itemPostcode: String,
    @SerialName("item_qty") val itemQty: Int,
    @SerialName("item_type") val itemType: Int,
    @SerialName("item_utimestamp") val itemUtimestamp: String,
    @Serializable(with = DefaultCurrencyConvertor::class)
    @SerialName("line_total") val totalCost: Double,
    val name: String,
    val modifiers: List<OrderItemModifierResponse>,
)
