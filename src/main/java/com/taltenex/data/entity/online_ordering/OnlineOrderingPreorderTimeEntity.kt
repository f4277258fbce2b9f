/*
 * Holds hour, minute and day as plain integers, with no range checks.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingPreorderTimeEntity(
    val hour: Int,
    val minute: Int,
    val day: Int
)
