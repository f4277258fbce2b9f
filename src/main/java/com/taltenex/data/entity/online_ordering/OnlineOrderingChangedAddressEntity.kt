/*
 * Holds an id and a type string, both required, no defaults.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingChangedAddressEntity(
    val id: Int,
    val type: String
)
