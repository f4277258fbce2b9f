/*
 * Decodes one pipe-delimited JSON string into a list of strings.
 */
package com.taltenex.datasource.remote.common.type_convertor

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonPrimitive

internal object PipeArraySerializer : JsonTransformingSerializer<List<String>>(ListSerializer(serializer<String>())) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        val delimiter = "|"
        // Splits on the literal "|" with no trimming: "a|b" gives [a, b], and an empty string
        // gives a list holding one empty string.
        return JsonArray(element.jsonPrimitive.content.split(delimiter).map { JsonPrimitive(it) })
    }
}
