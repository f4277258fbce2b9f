/*
 * Builds the basket's Invoice effect from the PreparePaymentUseCase response. Most price, stamp,
 * tip and reward fields are copied straight across. Basket lines and the selected delivery or
 * pickup location come from two injected mappers. The venue's image, name, address and contact
 * number are grouped into the receipt's venue contact block.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.online_ordering.domain.usecase.PreparePaymentUseCase
import com.taltenex.online_ordering.ui.basket.BasketEffect
import com.taltenex.online_ordering.ui.receipt.ReceiptViewState
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class PreparePaymentMapper @Inject constructor(
    private val onlineOrderingBasketItemMapper: OnlineOrderingBasketItemMapper,
    private val onlineOrderingSelectedAddressMapper: OnlineOrderingPreparePaymentAddressMapper,
) : Mapper<PreparePaymentUseCase.Response, BasketEffect.Invoice> {
    /**
     * type.run lets each named argument read the response property of the same name without a
     * prefix.
     */
    override fun mapToUi(type: PreparePaymentUseCase.Response): BasketEffect.Invoice = type.run {
        // The basket item mapper receives the whole response. The venue contact block is the only
        // part filled by position, so its arguments must stay in the order image, name, address,
        // contact number.
        BasketEffect.Invoice(
            venueId = venueId,
            subTotalPrice = subTotalPrice,
            deliveryPrice = deliveryPrice,
            servicePrice = servicePrice,
            discountPrice = discountPrice,
            smallOrderFee = smallOrderFee,
            totalPrice = totalPrice,
            earnedStampsCount = earnedStampsCount,
            remainingAmountToNextStamp = remainingAmountToNextStamp,
            estimatedTime = estimatedTime,
            basketItems = onlineOrderingBasketItemMapper.mapToUi(type),
            currency = venueCurrency,
            selectedLocation = onlineOrderingSelectedAddressMapper.mapToUi(
                type = deliveryAddress,
                userName = userName,
                orderType = orderType,
                email = userEmail,
                telephone = userContactNumber,
            ),
            orderType = orderType,
            venueContactInformation = ReceiptViewState.VenueContactInformation(
                venueImage,
                venueName,
                venueAddress,
                venueContactNumber
            ),
            tip = tip,
            rewardId = rewardId,
            rewardDescription = rewardDescription
        )

    }

}
