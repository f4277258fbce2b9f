/*
 * Converts a decoded ShakeHandResponse into UpdateLocalDataEntity, copying the minimum and
 * preferred Android versions into fields that drop the Android prefix.
 */
package com.taltenex.datasource.remote.local.mapper

import com.taltenex.data.entity.UpdateLocalDataEntity
import com.taltenex.datasource.remote.local.response_body.ShakeHandResponse
import javax.inject.Inject

class ShakeHandResponseMapper @Inject constructor() {
    operator fun invoke(shakeHandResponse: ShakeHandResponse): UpdateLocalDataEntity {
        return UpdateLocalDataEntity(
            minVersion = shakeHandResponse.minAndroidVersion,
            preferredVersion = shakeHandResponse.preferredAndroidVersion,
        )
    }
}
