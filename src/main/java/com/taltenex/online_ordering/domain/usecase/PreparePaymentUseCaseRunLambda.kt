/*
 * Builds a PreparePaymentUseCase.Response by combining the payment's own fields with venue data
 * given to the constructor and a reward name found through the use case's reward and offer
 * repositories. The reward ID is kept only when the payment marks a reward as applied, and 0 is
 * used otherwise. A null venueDetail gives empty strings for image, name, address and contact
 * number, and a null location.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.domain.model.online_ordering.PreparePayment
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.ui_common.component.molecule.CurrencyType
import timber.log.Timber

class PreparePaymentUseCaseRunLambda(
	val preparePaymentUseCase: PreparePaymentUseCase,
	val venueCurrency: String,
	val venueDetail: GetVenueCallDetailUseCase.VenueCallDetail?,
	val venueId: Int,
	val userName: String
) {
    suspend operator fun invoke(payment: PreparePayment): PreparePaymentUseCase.Response {
        Timber.d("total price ${payment.totalPrice}")
        // The reward ID counts only if rewardApplied is true. For example, rewardId 12 with
        // rewardApplied false becomes 0, and that 0 is used both for the lookup and in the
        // Response.
        val rewardId = if (payment.rewardApplied) payment.rewardId else 0
        // The result may be null, which the safe call on the next line handles.
        val reward = preparePaymentUseCase.rewardRepository.getRewardFromId(rewardId)
        // With no reward or no offer ID there is no offer lookup, and the reward name stays empty.
        // An applied reward's offer is linked to an online-ordering offer, so that is the one asked for.
        val offer = reward?.offerID?.let { preparePaymentUseCase.offerRepository.getOffer(it, requiresOnlineOrderingLink = true) }

        // Prefer the online ordering name, fall back to the offer description
        val rewardName = offer?.let {
            // An empty onlineOrderingOfferName counts as missing, so the description is used
            // instead.
            it.onlineOrderingOfferName.takeIf { name -> name.isNotEmpty() } ?: it.description
        } ?: ""

        // Inside run, unqualified names resolve against payment first. That is why userName is
        // qualified below, so the constructor's value is used.
        return payment.run {
            // The arguments are positional, so their order must match Response's constructor
            // exactly.
            PreparePaymentUseCase.Response(
                venueId,
                orderId,
                OrderType.fromInt(orderType),
                customer,
                ephemeralKey,
                paymentIntent,
                publishableKey,
                subTotalPrice,
                servicePrice,
                deliveryPrice,
                smallOrderFee,
                discountPrice,
                totalPrice,
                remainingAmountToNextStamp,
                earnedStampsCount,
                preparePaymentUseCase.estimatedTimeDeliveryGenerator(appShowingEta),
                items,
                deliveryAddress,
                promoCode,
                this@PreparePaymentUseCaseRunLambda.userName,
                userEmail,
                CurrencyType.fromSymbol(venueCurrency),
                this.userContactNumber,
                venueDetail?.image ?: "",
                venueDetail?.name ?: "",
                venueDetail?.address ?: "",
                venueDetail?.contactNumber ?: "",
                rewardId,
                rewardName,
                venueDetail?.location,
                tip,
            )
        }
    }
}
