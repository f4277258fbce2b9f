/*
 * Hands a list of venue setting entities unchanged to the repository's online ordering cache,
 * which inserts them in one call.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueSettingEntity

internal class VenueSettingsListInserter(
    private val repository: OnlineOrderingRepositoryImpl,
) {
    suspend operator fun invoke(list: List<OnlineOrderingVenueSettingEntity>) {
        repository.onlineOrderingCache.insertOnlineOrderingVenueSettings(list)
    }
}
