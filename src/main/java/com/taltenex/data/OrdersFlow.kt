/*
 * Maps each emitted list of user order entities to domain orders and wraps every list in
 * Result.Success; since Flow.map is cold, mapping runs again for each collection.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OrdersFlow constructor(
    private val upstream: Flow<List<UserOrderEntity>>,
    private val repository: OnlineOrderingRepositoryImpl
) : Flow<Result.Success<List<OnlineOrderingUserOrder>>> by upstream.map({ orders ->
    Result.Success(orders.map { repository.userOrdersMapper.invoke(it) })
})
