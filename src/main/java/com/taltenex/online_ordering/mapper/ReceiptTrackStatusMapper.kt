/*
 * Chooses what the receipt's tracking area shows. Checks run in order and the first match wins.
 * Delivered and PickedUp orders get feedback, and venues with deliveryType 0 get no ETA. Pickup
 * orders get directions, and delivery orders with a tracking URL get tracking.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingOrderStatus
import com.taltenex.online_ordering.domain.usecase.GetReceiptUseCase
import com.taltenex.online_ordering.ui.receipt.ReceiptTrackStatus
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

import timber.log.Timber

class ReceiptTrackStatusMapper @Inject constructor() :
    Mapper<GetReceiptUseCase.Response, ReceiptTrackStatus> {
    override fun mapToUi(type: GetReceiptUseCase.Response): ReceiptTrackStatus {

        Timber.e("Type ${type.onlineOrderingVenue?.deliveryType} $type")

        return when {
            type.order.status == OnlineOrderingOrderStatus.Delivered -> ReceiptTrackStatus.DeliveryFeedback
            type.order.status == OnlineOrderingOrderStatus.PickedUp -> ReceiptTrackStatus.PickupFeedback
            type.onlineOrderingVenue?.deliveryType == 0 -> ReceiptTrackStatus.NoEta
            type.order.orderType == 1 -> ReceiptTrackStatus.Directions(type.estimateTime)
            // A delivery order with an empty trackingUrl, or any unmatched case, falls through to
            // TrackDisabled.
            type.order.orderType == 0 && type.order.trackingUrl.isNotEmpty() -> ReceiptTrackStatus.Track(
                estimatedTime = type.estimateTime
            )
            else -> ReceiptTrackStatus.TrackDisabled(type.estimateTime)
        }
    }

}
