package com.taltenex.datasource.remote.common.config

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Parsed once when the file loads; every caller shares this instance.
 */
val JSON_MEDIA_TYPE: MediaType = "application/json".toMediaType()
