/*
 * Holds the minimum and preferred Android version numbers from the handshake, decoded from
 * snake_case JSON keys.
 */
package com.taltenex.datasource.remote.local.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShakeHandResponse(
    @SerialName("min_android_version")
    val minAndroidVersion: Int = 0,
    @SerialName("preferred_android_version")
    val preferredAndroidVersion: Int = 0,
)
