/*
 * Serializable data holder for an hour, minute and day value.
 */
package com.taltenex.cache.database.entity.online_ordering

import kotlinx.serialization.Serializable

/**
 * Missing fields deserialize to zero through the defaults.
 */
@Serializable
data class CachedPrepTime(
    val hour: Int = 0,
    val minute: Int = 0,
    val day: Int = 0
)
