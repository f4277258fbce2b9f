/*
 * Builds a map of request fields from build and OS constants, the device name, the current IP
 * address and the user and Firebase tokens read from LocalCache. It blocks the calling thread
 * while it reads those values.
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

class OnlineOrderingAdditionalBodyFactory @Inject constructor(
    private val localCache: LocalCache,
    private val networkIpObserver: NetworkIpObserver,
) {

    operator fun invoke() = getDeviceName().let { modelName ->
        runBlocking {
            // os_version holds the numeric SDK level, such as 34, as text, not the release name.
            mapOf(
                "token_type" to TOKEN_TYPE,
                "api_key" to "YOUR_ONLINE_ORDERING_API_KEY",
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
