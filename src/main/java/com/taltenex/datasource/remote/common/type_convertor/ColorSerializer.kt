/*
 * Normalizes a color while decoding, so the result starts with "#" or falls back to the
 * defaultColor a subclass supplies.
 */
package com.taltenex.datasource.remote.common.type_convertor

import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonPrimitive

abstract class ColorSerializer(
    private val defaultColor: String
) : JsonTransformingSerializer<String>(serializer()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // A JSON null and the literal string "null" both have the content "null", so both become
        // empty and take the default.
        var stringValue = element.jsonPrimitive.content
        stringValue = if (stringValue == "null") {
            null
        } else {
            stringValue
        }.orEmpty()

        return when {
            stringValue.isEmpty() -> JsonPrimitive(defaultColor)
            stringValue.startsWith("#") -> element
            else -> JsonPrimitive("#$stringValue")
        }
    }
}
