/*
 * Receives lists of user order entities, maps each item with the repository's user order mapper
 * and emits the mapped list downstream wrapped in Result.Success.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.data.entity.online_ordering.UserOrderEntity

import kotlinx.coroutines.flow.FlowCollector

internal class OrdersCollector(
    private val downstream: FlowCollector<Any>,
    private val repository: OnlineOrderingRepositoryImpl
) : FlowCollector<List<UserOrderEntity>> {
    override suspend fun emit(value: List<UserOrderEntity>) {
        // Emits once per incoming list, so an empty list still emits Success with an empty list.
        downstream.emit(Result.Success(value.map { repository.userOrdersMapper.invoke(it) }))
    }
}
