/*
 * Holds delivery and service charge Doubles; delivery comes first, unlike
 * OnlineOrderingAdditionalCharges.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingChargeList(
    val delivery: Double,
    val serviceCharge: Double
)
