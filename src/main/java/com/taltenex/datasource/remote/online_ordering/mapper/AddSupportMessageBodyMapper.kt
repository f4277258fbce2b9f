/*
 * Turns a feedback entity into the support-message request body, copying orderId, body and type as
 * they are and recoding the photo flag.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingFeedbackEntity
import com.taltenex.datasource.remote.online_ordering.request_body.AddSupportMessageBody

import javax.inject.Inject

class AddSupportMessageBodyMapper @Inject constructor() {

    operator fun invoke(onlineOrderingFeedbackEntity: OnlineOrderingFeedbackEntity): AddSupportMessageBody {
        // photoProvided is a Boolean on the entity but is sent as a number: true becomes 1 and
        // false becomes 0.
        return AddSupportMessageBody(
            orderId = onlineOrderingFeedbackEntity.orderId,
            body = onlineOrderingFeedbackEntity.body,
            type = onlineOrderingFeedbackEntity.type,
            photoProvided = if (onlineOrderingFeedbackEntity.photoProvided) 1 else 0
        )
    }
}
