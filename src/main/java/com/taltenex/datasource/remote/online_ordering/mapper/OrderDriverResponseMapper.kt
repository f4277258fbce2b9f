/*
 * Copies an order's driver response into the driver entity and takes the name and phone as they
 * are.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingDriverEntity
import com.taltenex.datasource.remote.online_ordering.response.OrderDriverResponse
import javax.inject.Inject

/**
 * The order mapper calls this once for each order's driver, and it keeps no state.
 */
class OrderDriverResponseMapper @Inject constructor() {
    /**
     * The response's deliveryType is stored as the driver's deliveryType.
     */
    operator fun invoke(orderDriverResponse: OrderDriverResponse) = OnlineOrderingDriverEntity(
        deliveryType = orderDriverResponse.deliveryType,
        name = orderDriverResponse.name,
        phone = orderDriverResponse.phone
    )
}
