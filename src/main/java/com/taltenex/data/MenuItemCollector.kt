/*
 * Maps each upstream menu item entity to its domain model with the repository's mapper and passes
 * it on to the wrapped collector, in upstream order.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem

class MenuItemCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<OnlineOrderingMenuItem>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.FlowCollector<OnlineOrderingMenuItemEntity> {
    override suspend fun emit(value: OnlineOrderingMenuItemEntity) {
        collector.emit(repository.onlineOrderingMenuItemsMapper.mapFromEntity(value))
    }
}
