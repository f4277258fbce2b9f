/*
 * Adds the cached API key as an extra part to each multipart request. On a 200 reply whose body is
 * a JSON object with a non-empty "token", it stores that token in LocalCache. Both cache calls are
 * suspending and are bridged with runBlocking, so they block the OkHttp thread. Non-multipart
 * requests pass through unchanged, and the response goes back to the caller with its body still
 * unread.
 */
package com.taltenex.datasource.remote.common.interceptor

import com.taltenex.core.extension.dataOr
import com.taltenex.data.repository.local_repository.LocalCache

import java.io.IOException
import java.nio.charset.Charset

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

internal class EmbargoAssetCredentialsInterceptor(
    private val localCache: LocalCache
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The rebuilt request is always sent as POST (see newRequest), whatever method the
        // original multipart request used.
        val initialRequest =
            if (request.body is MultipartBody) newRequest(keyed(clone(request.body as MultipartBody)), request)
            else request

        val response = chain.proceed(initialRequest)
        val body = response.body

        if (response.code == 200) {
            body?.let {
                val source = it.source()
                val peek = source.let {
                    // Buffers the whole body and reads a clone of that buffer, so the token check
                    // consumes nothing and the caller still gets the full body.
                    it.request(Long.MAX_VALUE)
                    it.buffer.clone()
                }
                val charset = Charset.forName("UTF-8")
                val string = peek.readString(charset)
                // A body that is not a JSON object ends the check without touching the cache.
                val json = runCatching { JSONObject(string) }.getOrNull() ?: return@let

                runBlocking {
                    // An absent or empty token leaves the stored one as it is.
                    if (json.has("token") && json.getString("token").isNotEmpty())
                        localCache.setUserToken(json.getString("token") ?: "")
                }
            }
        }

        return response
    }

    private fun newRequest(builder: MultipartBody.Builder ,request: Request): Request {
        val newRequest = request.newBuilder()
        val newBody = builder.build()
        return newRequest.post(newBody).build()
    }

    /**
     * Appends one part with no headers and no media type, holding the API key from LocalCache,
     * with "" given to dataOr as the fallback.
     */
    private fun keyed(builder: MultipartBody.Builder): MultipartBody.Builder = runBlocking {
        builder.addPart(localCache.getApiKey().dataOr("").toRequestBody(null))
    }

    /**
     * Copies the multipart type and the existing parts into a fresh builder, because a built
     * MultipartBody cannot take new parts.
     */
    private fun clone(body: MultipartBody): MultipartBody.Builder =
        MultipartBody.Builder().also { new ->
            new.setType(body.type)

            body.parts.forEach {
                new.addPart(it)
            }
        }
}
