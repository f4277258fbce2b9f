package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.datasource.remote.online_ordering.request_body.OnlineOrderingFilterBody

import javax.inject.Inject

class OnlineOrderingFilterBodyMapper @Inject constructor() {

    /**
     * Every filter defaults to null, so callers set only the ones they need. uTimestamp goes into
     * the body's uTimestamp property.
     */
    operator fun invoke(
        userId: Int? = null,
        venueIds: List<Int>? = null,
        menuIds: List<Int>? = null,
        ugt: String? = null,
        uTimestamp: String? = null
    ): OnlineOrderingFilterBody {
        return OnlineOrderingFilterBody(
            userId = userId, venueIds = venueIds, menuIds = menuIds, uTimestamp = uTimestamp, ugt = ugt
        )
    }
}
