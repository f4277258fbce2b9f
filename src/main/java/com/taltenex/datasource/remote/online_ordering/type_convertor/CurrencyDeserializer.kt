package com.taltenex.datasource.remote.online_ordering.type_convertor

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

/**
* This transformation is executed only when deserializing from JSON, for all other `Format`s it does nothing.
*
* @property defaultCurrencyValue default [Double] value that will be used in case of String -> Double convert exception
* */
internal abstract class CurrencyDeserializer(
    private val defaultCurrencyValue: Double
) : JsonTransformingSerializer<Double>(serializer<Double>()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // JSON null has content "null" and "" has empty content; neither parses, so both become
        // defaultCurrencyValue. An object or array element still throws.
        val value = element.jsonPrimitive.content.toDoubleOrNull() ?: defaultCurrencyValue
        return JsonPrimitive(value)
    }

}
