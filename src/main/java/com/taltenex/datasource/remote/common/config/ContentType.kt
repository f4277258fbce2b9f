package com.taltenex.datasource.remote.common.config

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Parsed once when the file loads; every caller of the getter shares this instance.
 */
private val JSON_MEDIA_TYPE: MediaType = "application/json".toMediaType()

fun getJSON_MEDIA_TYPE(): MediaType {
    return JSON_MEDIA_TYPE
}
