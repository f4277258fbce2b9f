/*
 * Builds the PreparePaymentEntity from the server's prepare-payment reply. The four Stripe values
 * are lifted out of the nested stripeData object. Each item goes through
 * PreparePaymentItemResponseMapper, and the optional delivery address goes through
 * PreparePaymentAddressResponseMapper. The totals, stamp figures, ETAs and order details are
 * copied across, so one call converts the whole response tree.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.PreparePaymentEntity
import com.taltenex.datasource.remote.online_ordering.response.PreparePaymentResponse
import javax.inject.Inject

class PreparePaymentResponseMapper @Inject constructor(

    private val preparePaymentAddressResponseMapper: PreparePaymentAddressResponseMapper,
    private val preparePaymentItemResponseMapper: PreparePaymentItemResponseMapper,

    ) {

    /**
     * Several fields change names on the way: discount becomes discountPrice, amountToNextStamp
     * becomes remainingAmountToNextStamp and stampCount becomes earnedStampsCount. etaDelivery and
     * etaPickup become estimatedDeliveryTime and estimatedPickupTime.
     */
    operator fun invoke(
        preparePaymentResponse: PreparePaymentResponse
    ): PreparePaymentEntity {

        // The Stripe client secret is taken from the paymentIntent field. A missing small order
        // fee becomes 0.0, so callers always get a number. delivery is stored as deliveryPrice.
        return PreparePaymentEntity(
            orderId = preparePaymentResponse.orderId,
            paymentIntent = preparePaymentResponse.stripeData.paymentIntent,
            customer = preparePaymentResponse.stripeData.customer,
            ephemeralKey = preparePaymentResponse.stripeData.ephemeralKey,
            publishableKey = preparePaymentResponse.stripeData.publishableKey,
            discountPrice = preparePaymentResponse.discount,
            items = preparePaymentResponse.items.map {
                // Items keep the response's order; an empty list stays empty.
                preparePaymentItemResponseMapper(it)
            },
            smallOrderFee = preparePaymentResponse.smallOrderFee ?: 0.0,
            subTotalPrice = preparePaymentResponse.subTotal,
            servicePrice = preparePaymentResponse.serviceCharge,
            totalPrice = preparePaymentResponse.total,
            deliveryPrice = preparePaymentResponse.delivery,
            remainingAmountToNextStamp = preparePaymentResponse.amountToNextStamp,
            earnedStampsCount = preparePaymentResponse.stampCount,
            deliveryAddress = preparePaymentResponse.deliveryAddress?.let {

                // The address mapper runs only when the response has an address; otherwise
                // deliveryAddress stays null.
                preparePaymentAddressResponseMapper(it)

            },
            orderType = preparePaymentResponse.orderType,
            estimatedDeliveryTime = preparePaymentResponse.etaDelivery,
            estimatedPickupTime = preparePaymentResponse.etaPickup,
            promoCode = preparePaymentResponse.promoCode,
            userEmail = preparePaymentResponse.userEmail,
            userContactNumber = preparePaymentResponse.userContactNumber,
            appShowingEta = preparePaymentResponse.appShowingEta,
            rewardId = preparePaymentResponse.rewardId,
            rewardApplied = preparePaymentResponse.rewardApplied,
            tip = preparePaymentResponse.tip,
        )

    }

}
