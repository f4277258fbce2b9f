/*
 * Immutable offer with an id, a text description and an integer order-type code.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingSpecialOfferEntity(
    val id: Int,
    val description: String,
    val orderType: Int
)
