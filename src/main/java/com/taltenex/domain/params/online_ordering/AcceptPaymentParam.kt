/*
 * Parameter pairing a customer string with an integer order id.
 */
package com.taltenex.domain.params.online_ordering

data class AcceptPaymentParam(
    val customer: String,
    val orderId: Int,
)
