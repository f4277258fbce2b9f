package com.taltenex.datasource.remote.embargo_api.v4.provider

import com.taltenex.core.extension.dataOr
import com.taltenex.data.repository.local_repository.LocalCache
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The headers added to every v4 request: the user token as a bearer credential.
 */
class EmbargoApiV4HeaderProvider @Inject constructor(
    private val localCache: LocalCache,
) {

    operator fun invoke(): Map<String, String> = runBlocking {
        mapOf("Authorization" to "Bearer ${localCache.getUserToken().dataOr("")}")
    }
}
