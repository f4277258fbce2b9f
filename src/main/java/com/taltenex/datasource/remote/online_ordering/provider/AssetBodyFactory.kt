/*
 * Builds a map of request fields from build and OS constants, the device name, the current IP
 * address and the user and Firebase tokens held in LocalCache. Every call reads these values
 * again, so a changed token or IP appears in the next map.
 */
package com.taltenex.datasource.remote.online_ordering.provider

import android.os.Build
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.datasource.remote.common.config.OS
import com.taltenex.datasource.remote.common.config.SOURCE
import com.taltenex.datasource.remote.common.config.TOKEN_TYPE
import com.taltenex.datasource.remote.common.util.NetworkIpObserver
import com.taltenex.datasource.remote.common.util.getDeviceName
import com.taltenex.core.extension.dataOr
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class AssetBodyFactory @Inject constructor(
    private val localCache: LocalCache,
    private val networkIpObserver: NetworkIpObserver,
) {

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted, and the
     * annotation exposes that to Java callers. A call on the main thread blocks it until both
     * cache reads finish.
     */
    @Throws(InterruptedException::class)
    operator fun invoke() = getDeviceName().let { modelName ->
        runBlocking {
            // mapOf keeps insertion order, so anything that iterates this map sees the fields in
            // this order.
            mapOf(
                "token_type" to TOKEN_TYPE,
                "api_key" to "YOUR_ASSET_API_KEY",
                "token" to localCache.getUserToken().dataOr(""),
                "source" to SOURCE,
                "os_version" to Build.VERSION.SDK_INT.toString(),
                "ip_address" to networkIpObserver.ipAddress,
                "device_name" to modelName,
                "firebase_token" to localCache.getFireBaseToken().dataOr(""),
                "os" to OS,
                "build" to "7224"
            )
        }
    }

}
