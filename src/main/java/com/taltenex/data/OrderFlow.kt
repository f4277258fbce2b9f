/*
 * Turns each user order entity from the upstream flow into a domain order as it is collected,
 * using the repository's user order mapper.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OrderFlow constructor(
    private val upstream: Flow<UserOrderEntity>,
    private val repository: OnlineOrderingRepositoryImpl
) : Flow<OnlineOrderingUserOrder> by upstream.map({ repository.userOrdersMapper.invoke(it) })
