/*
 * Builds the accept-payment request body from the parameter entity. It copies customer and orderId
 * unchanged, and nothing else from the entity reaches the body.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.AcceptPaymentParamEntity
import com.taltenex.datasource.remote.online_ordering.request_body.AcceptPaymentBody

import javax.inject.Inject

class AcceptPaymentBodyMapper @Inject constructor() {

    operator fun invoke(acceptPaymentParamEntity: AcceptPaymentParamEntity): AcceptPaymentBody {
        return AcceptPaymentBody(
            customer = acceptPaymentParamEntity.customer, orderId = acceptPaymentParamEntity.orderId
        )
    }
}
