/*
 * Holds feedback for one order id: body text, numeric type, photo flag.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingFeedbackEntity(
    val orderId: Int,
    val body: String,
    val type: Int,
    val photoProvided: Boolean
)
