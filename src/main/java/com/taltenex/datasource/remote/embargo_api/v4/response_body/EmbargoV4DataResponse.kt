/*
 * Adds an optional typed data payload to the common envelope; data stays null when absent.
 */
package com.taltenex.datasource.remote.embargo_api.v4.response_body

import kotlinx.serialization.Serializable

@Serializable
data class EmbargoV4DataResponse<T>(val data: T? = null) :
    EmbargoV4CommonResponseBody()
