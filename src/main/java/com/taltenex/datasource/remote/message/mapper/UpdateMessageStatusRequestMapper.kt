/*
 * Packs a message id and a status into the serializable UpdateMessageStatusBody for the status
 * update endpoint, and does not validate either number.
 */
package com.taltenex.datasource.remote.message.mapper

import com.taltenex.datasource.remote.message.request_body.UpdateMessageStatusBody
import javax.inject.Inject

class UpdateMessageStatusRequestMapper @Inject constructor() {

    operator fun invoke(messageId: Int, status: Int) =
        UpdateMessageStatusBody(messageId = messageId, status = status)
}
