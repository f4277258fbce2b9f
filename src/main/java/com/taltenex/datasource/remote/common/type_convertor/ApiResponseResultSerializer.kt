/*
 * Reads a JSON result flag as a Boolean and accepts either a status string or a real boolean.
 */
package com.taltenex.datasource.remote.common.type_convertor

import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

internal object ApiResponseResultSerializer : JsonTransformingSerializer<Boolean>(serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Only the exact, case-sensitive string "success" gives true; a non-string such as 1 or
        // null gives false, and an object or array throws.
        val transformedElement = if (element.jsonPrimitive.isString) {
            element.jsonPrimitive.content == "success"
        } else {
            element.jsonPrimitive.booleanOrNull ?: false
        }
        return JsonPrimitive(transformedElement)
    }
}
