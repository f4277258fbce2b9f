/*
 * Builds one venue settings entity from a venue response in a single call and keeps nothing
 * between calls. The four availability blocks go through the menu availability mapper, the
 * prep-time gap goes through its own mapper, and the delivery and pickup addresses go through the
 * address mapper. Most other fields are copied unchanged. The pickup and delivery preorder times
 * are not read from the response and are always set to zero. The three minimum-order values and
 * the small-order value become text through toString().
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingPreorderTimeEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueSettingEntity
import com.taltenex.datasource.remote.online_ordering.response.OnlineOrderingVenueResponse
import javax.inject.Inject

/**
 * Each injected mapper converts one kind of nested part of the response, and only invoke calls
 * them.
 */
class OnlineOrderingVenueSettingsResponseMapper @Inject constructor(
    private val menuAvailabilityMapper: MenuAvailabilityMapper,
    private val onlineOrderingVenueAddressResponseMapper: OnlineOrderingVenueAddressResponseMapper,
    private val prepTimeGapMapper: OnlineOrderingPrepTimeGapResponseMapper
) {
    /**
     * Arguments are evaluated in the order written, so the availability mappings run before the
     * prep-time gap and address mappings. The next-day and same-day preorder settings at the end
     * are passed through with no range checks. If a minimum-order or small-order field is nullable
     * and holds null, Kotlin's toString() produces the text "null" rather than failing.
     */
    operator fun invoke(
        onlineOrderingVenueSettingResponse: OnlineOrderingVenueResponse
    ) =
        OnlineOrderingVenueSettingEntity(

            active = onlineOrderingVenueSettingResponse.active,
            availability = onlineOrderingVenueSettingResponse.availability?.let {
                // A null availability stays null and the mapper is not called; only a present
                // block is converted.
                menuAvailabilityMapper(it)
            },
            availabilityDelivery = onlineOrderingVenueSettingResponse.availabilityDelivery?.let {
                // Delivery availability follows the same rule and is mapped only when the response
                // has it.
                menuAvailabilityMapper(it)
            },
            availabilityPickup = onlineOrderingVenueSettingResponse.availabilityPickup?.let {
                // Pickup availability is likewise mapped only when present.
                menuAvailabilityMapper(it)
            },
            availabilityPost = onlineOrderingVenueSettingResponse.availabilityPost?.let {
                // Post availability is handled the same way. Unlike these four blocks, prepTimeGap
                // and both addresses are passed to their mappers without a null check.
                menuAvailabilityMapper(it)
            },
            prepTimeGap = prepTimeGapMapper(onlineOrderingVenueSettingResponse.prepTimeGap),
            busyMode = onlineOrderingVenueSettingResponse.busyMode,
            busyModeMinutes = onlineOrderingVenueSettingResponse.busyModeMinutes,
            availableDelivery = onlineOrderingVenueSettingResponse.availableDelivery,
            availablePickup = onlineOrderingVenueSettingResponse.availablePickup,
            availablePost = onlineOrderingVenueSettingResponse.availablePost,
            deliveryRadius = onlineOrderingVenueSettingResponse.deliveryRadius,
            deliveryType = onlineOrderingVenueSettingResponse.deliveryType,
            formulaStampNumber = onlineOrderingVenueSettingResponse.formulaStampNumber,
            formulaValue = onlineOrderingVenueSettingResponse.formulaValue,
            id = onlineOrderingVenueSettingResponse.id,
            minOrderDelivery = onlineOrderingVenueSettingResponse.minOrderDelivery.toString(),
            minOrderPickup = onlineOrderingVenueSettingResponse.minOrderPickup.toString(),
            minOrderPost = onlineOrderingVenueSettingResponse.minOrderPost.toString(),
            smallOrderValue = onlineOrderingVenueSettingResponse.smallOrderValue.toString(),
            postType = onlineOrderingVenueSettingResponse.postType,
            preorderPickup = OnlineOrderingPreorderTimeEntity(
                minute = 0, hour = 0, day = 0
            ),
            preorderDelivery = OnlineOrderingPreorderTimeEntity(
                minute = 0, hour = 0, day = 0
            ),
            deliveryAddress = onlineOrderingVenueAddressResponseMapper(
                onlineOrderingVenueSettingResponse.venueDeliveryAddress
            ),
            pickupAddress = onlineOrderingVenueAddressResponseMapper(
                onlineOrderingVenueSettingResponse.venuePickupAddress
            ),
            emails = onlineOrderingVenueSettingResponse.venueEmails,
            phoneNumbers = onlineOrderingVenueSettingResponse.venueContactNumbers,
            maxStamps = onlineOrderingVenueSettingResponse.maxStamps,
            utimestamp = onlineOrderingVenueSettingResponse.utimestamp,
            venueId = onlineOrderingVenueSettingResponse.venueId,
            live = onlineOrderingVenueSettingResponse.live,
            preorderPickupNextdayInadvanceDays = onlineOrderingVenueSettingResponse.preorderPickupNextdayInadvanceDays,
            preorderPickupNextdayMinGapDays = onlineOrderingVenueSettingResponse.preorderPickupNextdayMinGapDays,
            preorderDeliveryNextdayInadvanceDays = onlineOrderingVenueSettingResponse.preorderDeliveryNextdayInadvanceDays,
            preorderDeliveryNextdayMinGapDays = onlineOrderingVenueSettingResponse.preorderDeliveryNextdayMinGapDays,
            preorderPickupMinGapMinutes = onlineOrderingVenueSettingResponse.preorderPickupMinGapMinutes,
            preorderDeliveryMinGapMinutes = onlineOrderingVenueSettingResponse.preorderDeliveryMinGapMinutes,
            preorderDeliveryAvailableSameday = onlineOrderingVenueSettingResponse.preorderDeliveryAvailableSameday,
            preorderPickupAvailableSameday = onlineOrderingVenueSettingResponse.preorderPickupAvailableSameday,
            preorderDeliveryAvailableNextdays = onlineOrderingVenueSettingResponse.preorderDeliveryAvailableNextdays,
            preorderPickupAvailableNextdays = onlineOrderingVenueSettingResponse.preorderPickupAvailableNextdays,
            preorderPickupSamedayInadvanceHours = onlineOrderingVenueSettingResponse.preorderPickupSamedayInadvanceHours,
            preorderDeliverySamedayInadvanceHours = onlineOrderingVenueSettingResponse.preorderDeliverySamedayInadvanceHours,
        )
}
