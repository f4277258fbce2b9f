package com.taltenex.datasource.remote.embargo_api.v4.request_body

import kotlinx.serialization.Serializable

/**
 * Example: {"ugt":"2001-01-01 10:10:10"}
 */
@Serializable
data class FilterBodyV4(
    val ugt: String,
)
