/*
 * Holds a delivery type, name and phone, all as plain strings.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingDriverEntity(
    val deliveryType: String,
    val name: String,
    val phone: String
)
