package com.taltenex.datasource.remote.embargo_api.v2.request_body

import kotlinx.serialization.Serializable

/**
* Example: {"ugt":"ABC"}
*/
@Serializable
data class FilterBody(
    val ugt: String,
)
