/*
 * Every collect call starts a new collection of the upstream entity flow through a fresh
 * MenuItemCollector, so downstream receives mapped menu items in the same order.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem

class MenuItemFlow(
    private val flow: kotlinx.coroutines.flow.Flow<OnlineOrderingMenuItemEntity>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.Flow<OnlineOrderingMenuItem> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OnlineOrderingMenuItem>) {
        return flow.collect(MenuItemCollector(collector, repository))
    }
}
