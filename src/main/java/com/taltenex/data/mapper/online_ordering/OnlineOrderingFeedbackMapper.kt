/*
 * Turns domain feedback into its entity, copying orderId, body, type and photoProvided; unlike
 * most mappers here, its Mapper type arguments run domain first and entity second.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingFeedbackEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingFeedback
import javax.inject.Inject

class OnlineOrderingFeedbackMapper @Inject constructor() :
    Mapper<OnlineOrderingFeedback, OnlineOrderingFeedbackEntity> {

    override fun invoke(type: OnlineOrderingFeedback) = OnlineOrderingFeedbackEntity(
        orderId = type.orderId,
        body = type.body,
        type = type.type,
        photoProvided = type.photoProvided
    )
}
