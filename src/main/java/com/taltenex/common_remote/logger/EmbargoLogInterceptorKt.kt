@file:JvmName("EmbargoLogInterceptorKt")

package com.taltenex.common_remote.logger

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A null string becomes an empty object, and text that is not a JSON object throws.
 */
internal fun String?.toJsonElement(): JsonElement = Json
    .decodeFromString<JsonObject>(this ?: "{}")
