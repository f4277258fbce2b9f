package com.taltenex.datasource.remote.embargo_api.v4.interceptor

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory
import com.taltenex.common_remote.api.requestbody.AdditionalHeaderFactory
import com.taltenex.data.repository.local_repository.LocalCache
import java.nio.charset.Charset
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

/**
 * A custom interceptor that extends `Interceptor` and is responsible to add Embargo credentials to requests,
 * sending them as POST requests with the additional body and headers
 * It gets injected with an instance of `LocalCache`, a `AdditionalBodyFactory`, and a `AdditionalHeaderFactory`
 * It also handles the extraction of user token from the response
 */
class EmbargoV4CredentialsInterceptor(
  val localCache: LocalCache,
  private val additionalBodyFactory: AdditionalBodyFactory,
  private val additionalHeaderFactory: AdditionalHeaderFactory,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // The original request is kept only for its body. Every request leaves as a POST, whatever its
    // method.
    val original = chain.request()

    // build new request body with additional params
    val request =
      original.newBuilder()
        .apply {
          additionalHeaderFactory.addHeaders(this)
        }
        .post(additionalBodyFactory(original.body))
        .build()

    chain.proceed(request).let {
      // only header names are logged, values may carry credentials
      Timber.e(request.headers.names().toString())
      //response
      if (it.code == 200) {
        it.body?.let { body ->
          val source = body.source()
          // The whole body is buffered and a clone is read, so the caller can still consume the
          // response body.
          source.request(Long.MAX_VALUE) // request whole body
          val byte = source.buffer.clone()
          val contentType = "UTF-8"
          val string = byte.readString(Charset.forName(contentType))
          //get val token
          val json = runCatching { JSONObject(string) }.getOrNull() ?: return it
          // The token is saved on this thread before the response is returned.
          runBlocking {
            if (json.has("token")) {
              val token = json.getString("token")
              // An empty token never overwrites the stored one.
              if (token.isNotEmpty()) {
                localCache.setUserToken(json.getString("token") ?: "")
              }
            }
          }
        }
      }
      return it
    }
  }
}
