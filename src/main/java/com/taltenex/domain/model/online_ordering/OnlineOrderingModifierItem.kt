/*
 * Holds one modifier choice, carrying its own price and tax as Double values, plus an ord value.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingModifierItem(
    val active: Boolean,
    val allergy: String,
    val archive: Boolean,
    val description: String,
    val id: Int,
    val name: String,
    val posId: String,
    val price: Double,
    val tax: Double,
    val ord: Int
)
