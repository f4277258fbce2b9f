/*
 * Calls the supplier on every addHeaders call and appends each pair to the builder with addHeader.
 */
package com.taltenex.common_remote.api.requestbody

import okhttp3.Request

class AdditionalHeaderFactory(
    private val additionalHeaderData: () -> Map<String, String> = { mapOf() },
) {
    fun addHeaders(builder: Request.Builder) {
        additionalHeaderData().forEach { (key, value) ->
            builder.addHeader(key, value)
        }
    }
}
