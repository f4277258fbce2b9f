/*
 * Offer record: id, description text and an integer order type.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingSpecialOffer(
    val id: Int,
    val description: String,
    val orderType: Int,
)
