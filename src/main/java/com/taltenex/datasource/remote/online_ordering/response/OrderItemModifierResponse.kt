/*
 * Models one modifier line of an ordered item, decoded by kotlinx.serialization from snake_case
 * JSON keys. The three money fields are parsed through DefaultCurrencyConvertor instead of the
 * default Double decoder.
 */
package com.taltenex.datasource.remote.online_ordering.response

import com.taltenex.datasource.remote.online_ordering.type_convertor.DefaultCurrencyConvertor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every listed key must be present in the JSON or decoding
 * fails. The key line_total maps to totalCost.
 */
@Serializable
data class OrderItemModifierResponse(
	@SerialName("item_discount")
	@Serializable(with = DefaultCurrencyConvertor::class)
	val itemDiscount: Double,
	@SerialName("item_fee")
	@Serializable(with = DefaultCurrencyConvertor::class)
	val itemFee: Double,
	@SerialName("line_total")
	@Serializable(with = DefaultCurrencyConvertor::class)
	val totalCost: Double,
	@SerialName("item_parent_id")
	val itemParentId: Int,
	@SerialName("item_postcode")
	val itemPostcode: String,
	@SerialName("id")
	val id: Int,
	@SerialName("item_qty")
	val itemQty: Int,
	@SerialName("item_type")
	val itemType: Int,
	@SerialName("item_utimestamp")
	val itemUtimestamp: String,
	@SerialName("name")
	val name: String
)
