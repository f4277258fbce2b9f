package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.core.enums.OrderType
import com.taltenex.datasource.remote.online_ordering.request_body.ReorderBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the request body for placing a reorder at a venue.
 */
class OnlineOrderingReordersBodyMapper @Inject constructor() {

    /**
     * A timeSelected of 0 marks the order ASAP; preOrderFor is still formatted from that value.
     */
    operator fun invoke(
        orderType: OrderType, timeSelected: Long, venueId: Int
    ) = ReorderBody(
        orderType = mapToResponse(orderType),
        isAsap = timeSelected == 0L,
        preOrderFor = formatPreorderTime(timeSelected),
        venueId = venueId
    )

    /**
     * Exhaustive over OrderType, so a new order type will not compile until it has a wire value
     * here.
     */
    private fun mapToResponse(orderType: OrderType) = when (orderType) {
        OrderType.DELIVERY -> "delivery"
        OrderType.PICKUP -> "pickup"
    }

    private fun formatPreorderTime(time: Long): String {
        val date = Date(time)
        // Uses a fixed locale (ASCII digits), the device's time zone and a 24-hour clock.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return format.format(date)
    }
}
