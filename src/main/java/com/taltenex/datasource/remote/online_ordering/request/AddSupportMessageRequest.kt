/*
 * Posts a support feedback message and reduces the API's list response to a single integer. The
 * feedback entity is mapped to a body and sent, and inside the success mapping only the head of
 * the returned list reaches the response mapper.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.data.entity.online_ordering.OnlineOrderingFeedbackEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.AddSupportMessageBodyMapper
import com.taltenex.datasource.remote.online_ordering.mapper.AddSupportResponseMapper
import javax.inject.Inject

class AddSupportMessageRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val addSupportMessageBodyMapper: AddSupportMessageBodyMapper,
    private val addSupportResponseMapper: AddSupportResponseMapper
) {
    suspend operator fun invoke(
        onlineOrderingFeedbackEntity: OnlineOrderingFeedbackEntity
    ): Result<Int> {
        // `with` makes the mapped body the receiver, so it is passed to the API call as `this`.
        return with(addSupportMessageBodyMapper(onlineOrderingFeedbackEntity)) {
            onlineOrderingApi.addSupportMessage(this).map {
                // Only the first response carries the id; an empty list maps to 0
                it.firstOrNull()?.let {
                    // If the list holds, for example, three responses, only the first is mapped
                    // and the other two are dropped.
                    addSupportResponseMapper(it)
                } ?: 0
            }
        }
    }
}
