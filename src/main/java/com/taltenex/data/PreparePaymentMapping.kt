/*
 * Wraps the repository's prepare-payment mapper as a plain function type, so it can be passed
 * wherever a PreparePaymentEntity-to-PreparePayment function is expected.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.PreparePaymentEntity
import com.taltenex.domain.model.online_ordering.PreparePayment

internal class PreparePaymentMapping(private val repository: OnlineOrderingRepositoryImpl) :
    (PreparePaymentEntity) -> PreparePayment {

    override fun invoke(it: PreparePaymentEntity): PreparePayment {
        return repository.preparePaymentMapper(it)
    }
}
