/*
 * Sets a log's status in place and returns that same instance.
 */
package com.taltenex.domain.model

import com.taltenex.core.enums.LogStatus

fun Log.changeStatus(newStatus: LogStatus) = this.apply { status = newStatus }
