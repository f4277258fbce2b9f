/*
 * Serializes a request value and nests it under jsonKey in a JSON object, which becomes the
 * Retrofit request body.
 */
package com.taltenex.datasource.remote.common.mapper

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Converter

class WrappedBodyConvertor<T>(
    private val contentType: MediaType,
    private val saver: KSerializer<T>,
    private val json: Json,
    private val jsonKey: String
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        // Encoding to text and parsing it back gives a JsonElement that can be nested; for
        // example, with jsonKey "data", {"id":1} is sent as {"data":{"id":1}}.
        val element = json.parseToJsonElement(json.encodeToString(saver, value))
        val wrappedBody = buildJsonObject { put(jsonKey, element) }.toString()
        return wrappedBody.toRequestBody(contentType)
    }
}
