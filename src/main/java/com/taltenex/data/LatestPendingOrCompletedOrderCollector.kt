package com.taltenex.data

import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps incoming Any? values (expected to be
 * [UserOrderEntity]) into domain-level [OnlineOrderingUserOrder] objects using
 * the repository's user orders mapper.
 */
class LatestPendingOrCompletedOrderCollector(
    private val collector: FlowCollector<OnlineOrderingUserOrder>,
    private val repository: OnlineOrderingRepositoryImpl
) : FlowCollector<Any?> {

    /**
     * Every non-null upstream value must be a UserOrderEntity; a null (no order stored) is skipped.
     */
    override suspend fun emit(value: Any?) {
        if (value == null) return
        val entity = value as UserOrderEntity
        val userOrder = repository.userOrdersMapper.invoke(entity)
        collector.emit(userOrder)
    }
}
