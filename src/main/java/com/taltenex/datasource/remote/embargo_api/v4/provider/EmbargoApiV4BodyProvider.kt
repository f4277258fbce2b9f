/*
 * Builds the v4 request fields, with the same keys and sources as the v2 provider, from constants,
 * device details and two LocalCache reads, callable without a coroutine.
 */
package com.taltenex.datasource.remote.embargo_api.v4.provider

import android.os.Build
import com.taltenex.core.extension.dataOr
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.datasource.remote.common.config.OS
import com.taltenex.datasource.remote.common.config.SOURCE
import com.taltenex.datasource.remote.common.config.TOKEN_TYPE
import com.taltenex.datasource.remote.common.util.NetworkIpObserver
import com.taltenex.datasource.remote.common.util.getDeviceName
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The fields merged into every v4 request body; read again on each call.
 */
class EmbargoApiV4BodyProvider @Inject constructor(
    private val localCache: LocalCache,
    private val networkIpObserver: NetworkIpObserver,
) {

    /**
     * Blocks the calling thread while the user and Firebase tokens are read; if either read fails,
     * dataOr yields an empty value.
     */
    operator fun invoke(): Map<String, String> = runBlocking {
        // Built anew on each call, so changes in the cached tokens or the observed IP show up on
        // the next call.
        mapOf(
            "token_type" to TOKEN_TYPE,
            "token" to localCache.getUserToken().dataOr(""),
            "source" to SOURCE,
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "ip_address" to networkIpObserver.ipAddress,
            "device_name" to getDeviceName(),
            "firebase_token" to localCache.getFireBaseToken().dataOr(""),
            "os" to OS,
            "build" to "7224"
        )
    }
}
