/*
 * Fetches reorder suggestions for one venue. invoke turns the venue id, selected time and order
 * type into a request body through the body mapper, sends that body with getReorders, and passes
 * each element of the returned list to reorderResponseMapper through mapList to build
 * OnlineOrderingReorderEntity values. The class keeps no mutable state, so each call builds a
 * fresh body from its own arguments.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.enums.OrderType
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingReordersBodyMapper
import com.taltenex.datasource.remote.online_ordering.mapper.ReorderResponseMapper

import javax.inject.Inject

/**
 * The three dependencies come from constructor injection. Nothing else is stored, so the same
 * instance can serve repeated calls for different venues and times.
 */
class GetOnlineOrderingReordersRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    val reorderResponseMapper: ReorderResponseMapper,
    private val reordersBodyMapper: OnlineOrderingReordersBodyMapper,
) {

    /**
     * Named arguments keep each value on the
     * right field whatever order the mapper declares them in.
     */
    suspend operator fun invoke(
        venueId: Int,
        selectedTime: Long,
        orderType: OrderType
    ): Result<List<OnlineOrderingReorderEntity>> =
        onlineOrderingApi
            .getReorders(
                reordersBodyMapper(
                    orderType = orderType,
                    timeSelected = selectedTime,
                    venueId = venueId,
                )
            ).mapList { reorderResponseMapper(it) }

}
