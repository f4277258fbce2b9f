/*
 * Converts a domain Log into the serializable AddLogBody sent to the API, copying only its body
 * text.
 */
package com.taltenex.datasource.remote.log.mapper

import com.taltenex.datasource.remote.log.request_body.AddLogBody
import com.taltenex.domain.model.Log
import javax.inject.Inject

internal class SendLogBodyMapper @Inject constructor() {
    internal operator fun invoke(log: Log) = AddLogBody(
        body = log.body,
    )
}
