/*
 * Prepends the baseUrl a subclass provides to each decoded image path.
 */
package com.taltenex.datasource.remote.common.type_convertor

import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonPrimitive

abstract class PrefixImageSerializer(
    private val baseUrl: String
) : JsonTransformingSerializer<String>(serializer<String>()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // The code joins the two strings and adds no separator: base "img/" with "a.png" gives
        // "img/a.png".
        return JsonPrimitive(baseUrl + element.jsonPrimitive.content)
    }
}
