/*
 * Serializable hour, minute and day, each defaulting to zero when omitted.
 */
package com.taltenex.cache.database.entity.online_ordering

import kotlinx.serialization.Serializable

@Serializable
data class CachedOnlineOrderingPreorderTime(
    val hour: Int = 0,
    val minute: Int = 0,
    val day: Int = 0
)
