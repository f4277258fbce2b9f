package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper
import com.taltenex.datasource.remote.online_ordering.mapper.OrderResponseMapper

import javax.inject.Inject

class GetUserOrdersRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val onlineOrderingFilterBodyMapper: OnlineOrderingFilterBodyMapper,
    val orderResponseMapper: OrderResponseMapper,
) {

    /**
     * userId and uTimestamp may both be null and reach the filter mapper unchanged. Here the
     * timestamp goes in as uTimestamp, not ugt.
     */
    suspend operator fun invoke(userId: Int?, uTimestamp: String?): Result<List<UserOrderEntity>> =
        onlineOrderingApi
            .getOrders(onlineOrderingFilterBodyMapper(userId = userId, uTimestamp = uTimestamp))
            .mapList { orderResponseMapper(it) }

}
