package com.taltenex.datasource.remote.embargo_api.v2.interceptor

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory
import com.taltenex.data.repository.local_repository.LocalCache
import java.nio.charset.Charset
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Adds the Embargo credentials to every request, sent as POST with the additional body, and stores
 * a non-empty "token" found in a 200 response.
 */
class EmbargoV2CredentialsInterceptor(
    val localCache: LocalCache,
    private val additionalBodyFactory: AdditionalBodyFactory,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            .post(additionalBodyFactory(original.body))
            .build()

        chain.proceed(request).let {
            if (it.code == 200) {
                it.body?.let { body ->
                    val source = body.source()
                    // The whole body is buffered and a clone is read, so the caller can still
                    // consume it.
                    source.request(Long.MAX_VALUE)
                    val string = source.buffer.clone().readString(Charset.forName("UTF-8"))
                    val json = runCatching { JSONObject(string) }.getOrNull() ?: return it
                    runBlocking {
                        if (json.has("token")) {
                            val token = json.getString("token")
                            if (token.isNotEmpty()) {
                                localCache.setUserToken(token)
                            }
                        }
                    }
                }
            }
            return it
        }
    }
}
