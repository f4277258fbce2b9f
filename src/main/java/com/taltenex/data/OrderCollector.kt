/*
 * Maps each user order entity through the repository's user orders mapper and emits the domain
 * order to the wrapped collector, one for one.
 */
package com.taltenex.data

class OrderCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.FlowCollector<com.taltenex.data.entity.online_ordering.UserOrderEntity> {
    override suspend fun emit(value: com.taltenex.data.entity.online_ordering.UserOrderEntity) {
        collector.emit(repository.userOrdersMapper.invoke(value))
    }
}
