/*
 * Rewrites a point-cycle JSON value before the standard Int decoder sees it, so zero or unparsable
 * input becomes 8.
 */
package com.taltenex.datasource.remote.loyalty_scheme.type_convertor

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

object PointCycleSerializer : JsonTransformingSerializer<Int>(
  tSerializer = serializer(),
) {

  override fun transformDeserialize(
    element: JsonElement
  ): JsonElement {
    // Parsing the content text accepts both 5 and "5"; "abc", 5.0, null or 0 yield 8, negatives
    // pass through, and non-primitive elements make jsonPrimitive throw.
    return JsonPrimitive(
      element.jsonPrimitive.content.toIntOrNull()?.takeIf {
        it != 0
      } ?: 8
    )
  }
}
