/*
 * Prepares a payment for the current basket by reading the stored ordering preferences, selected
 * address, user, venue, currency and basket items, then sending one PreparePaymentParam to the
 * repository. run reads each source in sequence, taking only the first value each flow emits.
 * Along the way it works out the distance from the venue to the preferred address and the tip. The
 * caller supplies the money amounts in PreparePaymentParams, and they pass through unchanged. The
 * repository reply is turned into a Response by PreparePaymentUseCaseRunLambda, which also gets
 * the currency, venue call details, venue id and user name.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.getDistanceAsKm
import com.taltenex.core.extension.requireData
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.models.Location
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.model.online_ordering.PreparePaymentAddress
import com.taltenex.domain.model.online_ordering.PreparePaymentItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.online_ordering.domain.util.EstimatedTimeDeliveryGenerator
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.ui_common.component.molecule.CurrencyType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * Runs on the injected IO dispatcher, which is handed to the base UseCase.
 */
class PreparePaymentUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val addressRepository: OnlineOrderingAddressRepository,
    private val userRepository: UserRepository,
    internal val rewardRepository: RewardRepository,
    internal val offerRepository: OfferRepository,
    private val getVenueCallDetailUseCase: GetVenueCallDetailUseCase,
    internal val estimatedTimeDeliveryGenerator: EstimatedTimeDeliveryGenerator,
    internal val tippingRepository: TippingRepository
) : UseCase<PreparePaymentUseCase.PreparePaymentParams, Result<PreparePaymentUseCase.Response>>(ioDispatcher) {

    /**
     * Flows read with first() throw NoSuchElementException if they complete without emitting.
     * Flows read with firstOrNull() fall back to a default or pass null on.
     */
    override suspend fun run(params: PreparePaymentParams): Result<Response> {
        val onlineOrderingPreference = onlineOrderingPreferencesRepository.getOnlineOrderingPreference().first()

        // Placeholder address with id -2 when no delivery address is selected
        val address = addressRepository.getAddress(onlineOrderingPreference.selectedDeliveryAddressId).firstOrNull()
            ?: OnlineOrderingAddress(-2, "", "", "", "", "", "", "", "", "", 0.0, 0.0)

        // May be null. It is dereferenced only when a distance has to be computed.
        val onlineOrderingPreferenceAddress = onlineOrderingPreferencesRepository.getPreferredAddressLocation().firstOrNull()
        // Defaults to 0 when no reward is stored, and that 0 is sent as rewardId.
        val selectedRewardId = onlineOrderingPreferencesRepository.getSelectedRewardId().firstOrNull() ?: 0

        // Venue call details are fetched with -1 and passed to the response mapping, possibly as
        // null.
        val callDetails = getVenueCallDetailUseCase.invoke(-1).dataOrNull()

        val user = userRepository.getUserInfo().requireData()

        val selectedMenuId = onlineOrderingPreferencesRepository.getSelectedMenuId().first()
        // Only basket items whose ids belong to the selected menu's items are fetched, with their
        // modifiers, for the request.
        val menuItemIds = onlineOrderingRepository.getMenuItems(selectedMenuId).first().map { menuItem -> (menuItem.id) }
        val items = onlineOrderingRepository.getBasketItemsWithModifiers(menuItemIds)
            .first()

        val selectedVenueId = onlineOrderingPreferencesRepository.getSelectedVenueId().first()
        val venueCurrency = onlineOrderingRepository.getVenueCurrency(selectedVenueId).first()

        val onlineOrderingVenue = onlineOrderingRepository.getOnlineOrderingVenue(selectedVenueId).first()
        Timber.d("Prepare: online ordering preference: $onlineOrderingPreference")
        Timber.d("Selected reward: $selectedRewardId")
        Timber.d("venueId: $selectedVenueId, venueCurrency: $venueCurrency")
        Timber.d("menuItemIds: $menuItemIds")
        Timber.d("items: $items")
        Timber.d("selectedMenuId: $selectedMenuId")
        Timber.d("onlineOrderingVenue: $onlineOrderingVenue")
        Timber.d("onlineOrderingPreferenceAddress: $onlineOrderingPreferenceAddress")

        // Distance stays 0.0 when no address is selected (placeholder id -2). It also stays 0.0
        // when selectedOrderType is 1. In every other case both the venue and the preferred
        // address location must be non-null, or the !! throws NullPointerException. The distance
        // uses the preferred address location, not the coordinates of the address row.
        var distance: Number = 0.0
        if (address.id != -2) {
            distance = if (onlineOrderingPreference.selectedOrderType != 1)
                calculateDistance(
                    onlineOrderingVenue!!.venueLat,
                    onlineOrderingVenue.venueLon,
                    onlineOrderingPreferenceAddress!!.latitude,
                    onlineOrderingPreferenceAddress.longitude,
                )
            else 0.0
        }

        Timber.d("distance: $distance")
        Timber.d("Prepare: online ordering preference: $onlineOrderingPreference")
        Timber.d("venueId: $selectedVenueId, venueCurrency: $venueCurrency")
        Timber.d("menuItemIds: $menuItemIds")
        Timber.d("items: $items")
        Timber.d("selectedMenuId: $selectedMenuId")

        // With tipping on at the venue, the tip is the amount chosen on the tipping page, read
        // according to the venue's tipping kind; otherwise 0.0.
        val tipValue: Double = PreparePaymentUseCaseRunMapFlow(
            tippingRepository.doesOnlineOrderingTipping(selectedVenueId), this, selectedVenueId, params
        ).firstOrNull() ?: 0.0

        Timber.d("TipValue $tipValue")

        // Contact number and email come from the address row, so with the placeholder they are its
        // empty strings. The order type is sent as the OrderType enum name. The venue id comes
        // from the preference object, not from the separately read selectedVenueId.
        val preparePaymentRequest = PreparePaymentParam(
            orderId = params.orderId,
            delivery = params.deliver,
            deliveryAddress = address,
            discount = params.discount,
            distance = distance.toDouble(),
            items = items,
            orderNote = params.orderNote,
            orderType = OrderType.fromInt(onlineOrderingPreference.selectedOrderType).name,
            promoCode = params.promoCode,
            serviceCharge = params.serviceCharge,
            subTotal = params.subTotal,
            tax = params.tax,
            total = params.total,
            totalItems = params.totalItems,
            userContactNumber = address.telephone,
            userEmail = address.email,
            userId = user.id,
            venueId = onlineOrderingPreference.selectedVenueId,
            orderTime = onlineOrderingPreference.selectedTimeSlot,
            rewardId = selectedRewardId,
            tip = tipValue,
        )

        // suspendMap maps the repository reply into a Response through
        // PreparePaymentUseCaseRunLambda. A null venue currency falls back to "£".
        return onlineOrderingRepository.preparePayment(preparePaymentRequest).suspendMap { preparePaymentResponse ->
            PreparePaymentUseCaseRunLambda(this, venueCurrency ?: "£", callDetails, selectedVenueId, user.name)(preparePaymentResponse)
        }
    }

    /**
     * Returns the distance in kilometres from the venue point to the address point, using the
     * Location extension.
     */
    private fun calculateDistance(venueLat: Double, venueLng: Double, addressLat: Double, addressLng: Double) =
        Location(venueLat, venueLng).getDistanceAsKm(addressLat, addressLng)

    /**
     * Caller-computed amounts copied into the request as they are. orderId defaults to 0.
     * previousTipAmount is not put into the request directly, but these params are handed to the
     * tip flow.
     */
    data class PreparePaymentParams(
        val orderId: Int = 0,
        val discount: Double,
        val orderNote: String,
        val promoCode: String,
        val deliver: Double,
        val serviceCharge: Double,
        val subTotal: Double,
        val tax: Double,
        val previousTipAmount: Double,
        val total: Double,
        val totalItems: Int
    )

    /**
     * Result shown after preparation: payment keys, price breakdown, stamp progress, estimated
     * time, items, and user and venue details. deliveryAddress and venueLocation may be null.
     * Instances are built by PreparePaymentUseCaseRunLambda from the repository reply.
     */
    data class Response(
        val venueId: Int,
        val orderId: Int,
        val orderType: OrderType,
        val customer: String,
        val ephemeralKey: String,
        val paymentIntent: String,
        val publishableKey: String,
        val subTotalPrice: Double,
        val servicePrice: Double,
        val deliveryPrice: Double,
        val smallOrderFee: Double,
        val discountPrice: Double,
        val totalPrice: Double,
        val remainingAmountToNextStamp: Double,
        val earnedStampsCount: Int,
        val estimatedTime: String,
        val items: List<PreparePaymentItem>,
        val deliveryAddress: PreparePaymentAddress?,
        val promoCode: String,
        val userName: String,
        val userEmail: String,
        val venueCurrency: CurrencyType,
        val userContactNumber: String,
        val venueImage: String,
        val venueName: String,
        val venueAddress: String,
        val venueContactNumber: String,
        val rewardId: Int,
        val rewardDescription: String,
        val venueLocation: Location?,
        val tip: Double
    )
}
