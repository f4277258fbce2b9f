/*
 * Holds a preorder time as separate day, hour and minute values.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingPreorderTime(
    val hour: Int,
    val minute: Int,
    val day: Int
)
