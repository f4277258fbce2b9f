/*
 * Holds delivery and service charge amounts as Double values, both required.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingChargesListEntity(
    val delivery: Double,
    val serviceCharge: Double
)
