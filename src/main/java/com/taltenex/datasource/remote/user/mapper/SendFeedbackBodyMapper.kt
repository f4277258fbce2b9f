/*
 * Packs feedback text and the sender's email, in that order, into the SendFeedbackBody that
 * FeedbackSaveRequest posts.
 */
package com.taltenex.datasource.remote.user.mapper

import com.taltenex.datasource.remote.user.request_body.SendFeedbackBody

import javax.inject.Inject

class SendFeedbackBodyMapper @Inject constructor() {

    operator fun invoke(feedback : String, email : String) : SendFeedbackBody =
        SendFeedbackBody(feedback, email)
}
