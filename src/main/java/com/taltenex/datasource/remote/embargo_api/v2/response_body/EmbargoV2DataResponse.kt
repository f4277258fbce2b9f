/*
 * Serializable generic wrapper whose optional payload defaults to null, extending the shared v2
 * response body type.
 */
package com.taltenex.datasource.remote.embargo_api.v2.response_body

import kotlinx.serialization.Serializable

@Serializable
data class EmbargoV2DataResponse<out T>(
    val data: T? = null,
) : EmbargoV2CommonResponseBody()
