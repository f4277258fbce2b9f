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
     * Every upstream value must be a UserOrderEntity.
     */
    override suspend fun emit(value: Any?) {
        // A null or any other type makes this cast throw, which ends collection with that
        // exception.
        val entity = value as UserOrderEntity
        val userOrder = repository.userOrdersMapper.invoke(entity)
        collector.emit(userOrder)
    }
}
