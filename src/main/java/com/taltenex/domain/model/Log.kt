/*
 * A log entry that starts as not sent, with an optional worker request tag.
 */
package com.taltenex.domain.model

import com.taltenex.core.enums.LogStatus

data class Log (
    val id: Int? = null,
    val tag: String?,
    val body: String,
    var status: LogStatus = LogStatus.NotSent,
    val workerRequestTag: String? = null
)
