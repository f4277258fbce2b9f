/*
 * Pairs a customer string with an integer order id as one immutable value.
 */
package com.taltenex.data.entity.online_ordering

data class AcceptPaymentParamEntity(
    val customer: String,
    val orderId: Int,
)
