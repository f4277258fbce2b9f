/*
 * Sends user feedback. SendFeedbackBodyMapper packs the text and email, UserApi.sendFeedback posts
 * them, and its Result is returned unchanged.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.mapper.SendFeedbackBodyMapper

import javax.inject.Inject

class FeedbackSaveRequest @Inject constructor(
    private val userApi: UserApi,
    private val sendFeedbackBodyMapper: SendFeedbackBodyMapper,
) {

    suspend operator fun invoke(feedback : String, email : String): Result<Unit> =
        userApi.sendFeedback(sendFeedbackBodyMapper(feedback, email))
}
