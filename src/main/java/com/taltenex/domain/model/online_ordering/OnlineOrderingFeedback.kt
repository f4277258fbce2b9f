/*
 * Carries an order id, feedback text, an integer type code and a photo flag.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingFeedback(
    val orderId: Int,
    val body: String,
    val type: Int,
    val photoProvided: Boolean
)
