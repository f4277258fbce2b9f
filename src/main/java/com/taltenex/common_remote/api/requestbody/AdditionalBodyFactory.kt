/*
 * Rewrites a request body as one JSON object that merges extra string fields from the supplier
 * with the original body's fields. The supplier is called on every invocation. A body that fails
 * to parse as JSON is logged and replaced by an empty object, which leaves only the extra fields.
 */
package com.taltenex.common_remote.api.requestbody

import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

class AdditionalBodyFactory(
    private val contentType: MediaType?,
    private val additionalData: () -> Map<String, String> = { mapOf() },
) {
    operator fun invoke(requestBody: RequestBody?): RequestBody {
        // Keeps the original body's media type and falls back to the constructor's type when the
        // body or its type is null.
        val type = requestBody?.contentType() ?: contentType
        // Map plus lets body fields win on a clash: extra {a:"1",b:"2"} and body {"b":3} give
        // {"a":"1","b":3}. Extra values always become JSON strings.
        val payloadData = additionalData().mapValues { (_, value) -> JsonPrimitive(value) } + convertRequestBodyToJsonObj(requestBody)
        val json = JsonObject(payloadData)
        val body = json.toString()


        return body.toRequestBody(type)
    }

    private fun convertRequestBodyToJsonObj(requestBody: RequestBody?): JsonObject = try {
        Json.parseToJsonElement(requestBodyToString(requestBody)).jsonObject
    } catch (jsonException: SerializationException) {
        println("Unable to generate jsonException $jsonException")
        emptyMap<String, JsonElement>().toMap().let { JsonObject(it) }
    }

    private fun requestBodyToString(requestBody: RequestBody?): String =
        try {
            val buffer = Buffer()

            requestBody?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            println("IOException $e")
            ""
        }
}
