package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueSettingEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingVenueSettingsResponseMapper

import javax.inject.Inject

class GetOnlineOrderingVenueSettingsRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val onlineOrderingFilterBodyMapper: OnlineOrderingFilterBodyMapper,
    private val onlineOrderingVenueSettingsResponseMapper: OnlineOrderingVenueSettingsResponseMapper,
) {
    /**
     * Uses the same filter mapper as GetUserOrdersRequest, but the timestamp goes in as
     * ugt. Every other filter field keeps the mapper's default. A null timestamp is
     * passed through unchanged.
     */
    suspend operator fun invoke(
        uTimestamp: String?,
    ): Result<List<OnlineOrderingVenueSettingEntity>> {
        // the timestamp goes to the mapper's fourth parameter, not the one used for user orders
        val filter = onlineOrderingFilterBodyMapper(ugt = uTimestamp)
        // Each returned item is mapped to one OnlineOrderingVenueSettingEntity.
        return onlineOrderingApi
            .getOnlineOrderingVenues(filter)
            .mapList { onlineOrderingVenueSettingsResponseMapper(it) }
    }
}
