package com.taltenex.data.entity

import com.taltenex.core.enums.LogStatus

/**
 * Internal app logging class
 *
 * @property body info included in the log
 * @property status log status
 */
data class LogEntity(val id: Int? = null, val body: String, var status: LogStatus, val tag: String?, val hash: String = "${body.hashCode()}_${tag.hashCode()}")
