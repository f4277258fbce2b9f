/*
 * Logs chosen parts of each HTTP call after it completes and returns the response unchanged. The
 * response is wrapped in a Result, the LogTypes annotation on the Retrofit method picks the parts,
 * each part becomes a JSON value keyed by its enum name, and the JSON object string goes to the
 * logger.
 */
package com.taltenex.common_remote.logger

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.HttpError
import com.taltenex.core.extension.failureOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation
import java.io.IOException

internal typealias DebuggerLogger = (String) -> Unit

/**
 * Logs the parts of a call listed by [LogTypes] on the called API method.
 *
 * @property logger Receives each log entry as a JSON string
 */
internal class EmbargoLogInterceptor(
    private val logger: DebuggerLogger,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // isSuccessful covers codes 200 to 299, so a 404 becomes
        // Fail(RemoteApiError(HttpError(404, message))).
        val result: Result<Response> = if (response.isSuccessful) {
            Result.Success(response)
        } else {
            Result.Fail(Failure.RemoteApiError(HttpError(response.code, response.message)))
        }

        logChain(result, chain)
        return response
    }

    private fun logChain(result: Result<Response>, chain: Interceptor.Chain) {
        // With no annotation the type list is empty, and the logger still receives "{}".
        getLogTypes(chain.request())
            .let { getLogMap(it, result, chain) }
            .onSuccess { JsonObject(it).toString().also(logger) }
    }

    private fun getLogTypes(request: Request): Array<out LogType> {
        // Retrofit tags the requests it builds with an Invocation, and requests without that tag
        // get no log types.
        return (request.tag(Invocation::class.java)?.method()?.annotations ?: return emptyArray())
            .filterIsInstance<LogTypes>()
            .firstOrNull()
            ?.types
            ?: emptyArray()
    }

    /**
     * If building any value throws, the exception is caught and nothing is logged for the call. A
     * type listed twice yields one key.
     */
    private fun getLogMap(
        types: Array<out LogType>,
        result: Result<Response>,
        chain: Interceptor.Chain,
    ) = runCatching {
        types
            .associate {
                it.name to getLog(it, result, chain)
            }
    }

    private fun getLog(
        type: LogType,
        result: Result<Response>,
        chain: Interceptor.Chain,
    ): JsonElement = when (type) {
        LogType.URL -> JsonPrimitive(chain.request().url.toString())
        LogType.HEADER -> JsonPrimitive(chain.request().headers.toString())
        LogType.REQUEST -> getResponse(chain)
        LogType.RESPONSE -> JsonPrimitive("")
        // Only a RemoteApiError failure yields text, which is its remoteError as a string. Any
        // other result logs an empty string.
        LogType.CRASH -> (result.failureOrNull() as? Failure.RemoteApiError)?.remoteError
            .let { it?.toString().orEmpty() }
            .let(::JsonPrimitive)
    }

    /**
     * A body that parses as a JSON object is nested as is. Other text stays a string, and a
     * missing body becomes {}.
     */
    private fun getResponse(chain: Interceptor.Chain) = chain.request().body
        ?.rawString()
        .let { raw -> runCatching { raw.toJsonElement() }.getOrElse { JsonPrimitive(raw) } }

    /**
     * Copies the body into a buffer and reads it as UTF-8. A write failure gives an empty string.
     */
    private fun RequestBody.rawString(): String = try {
        Buffer().also { writeTo(it) }.readUtf8()
    } catch (e: IOException) {
        ""
    }
}

internal fun String?.toJsonElement(): JsonElement = Json
    .decodeFromString<JsonObject>(this ?: "{}")
