/*
 * Converts a venue entity into the OnlineOrderingVenues domain model used for online ordering.
 * Most fields are copied unchanged, including delivery radius, minimum order values, loyalty stamp
 * settings, preorder windows and busy mode. Nested parts go to four injected mappers: availability
 * blocks to the availability mapper's mapFromEntity, preorder time blocks to the preorder time
 * mapper, delivery and pickup addresses to OnlineOrderingVenueAddressMapper, and the preparation
 * time gap to the prep time mapper. The result is built in one constructor call, and no state is
 * kept between calls.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import javax.inject.Inject

/**
 * One availability mapper serves all four availability blocks (general, delivery, pickup and
 * post). One preorder time mapper serves both the delivery and pickup preorder blocks, so a change
 * to either mapper affects each of those fields alike. No value is validated or combined here.
 * minOrderDelivery, smallOrderValue and the preorder in-advance and minimum-gap values reach the
 * domain model exactly as the entity holds them.
 */
class OnlineOrderingVenuesMapper @Inject constructor(
    private val onlineOrderingAvailabilityMapper: OnlineOrderingAvailabilityMapper,
    private val onlineOrderingPreorderTimeMapper: OnlineOrderingPreorderTimeMapper,
    private val prepTimeMapper: OnlineOrderingPrepTimeMapper,
    private val venueAddressMapper: OnlineOrderingVenueAddressMapper,
) : Mapper<OnlineOrderingVenuesEntity, OnlineOrderingVenues> {
    /**
     * Null availability and preorder blocks stay null. deliveryAddress, pickupAddress and
     * prepTimeGap, by contrast, are passed straight to mappers that take a non-null value.
     * venueAddress is copied raw, without going through venueAddressMapper. Only the first
     * venueImage is kept, and an empty list yields "". prepTimeGap becomes onlineOrderingPrepTime.
     */
    override fun invoke(type: OnlineOrderingVenuesEntity) = OnlineOrderingVenues(
        deliveryRadius = type.deliveryRadius,
        availability = type.availability?.let(onlineOrderingAvailabilityMapper::mapFromEntity),
        availabilityDelivery = type.availabilityDelivery?.let(
            onlineOrderingAvailabilityMapper::mapFromEntity
        ),
        availabilityPickup = type.availabilityPickup?.let(onlineOrderingAvailabilityMapper::mapFromEntity),
        availabilityPost = type.availabilityPost?.let(onlineOrderingAvailabilityMapper::mapFromEntity),
        availableDelivery = type.availableDelivery,
        availablePickup = type.availablePickup,
        availablePost = type.availablePost,
        formulaStampNumber = type.formulaStampNumber,
        formulaValue = type.formulaValue,
        id = type.id,
        minOrderDelivery = type.minOrderDelivery,
        minOrderPickup = type.minOrderPickup,
        minOrderPost = type.minOrderPost,
        smallOrderValue = type.smallOrderValue,
        preorderDelivery = type.preorderDelivery?.let(onlineOrderingPreorderTimeMapper::mapFromEntity),
        preorderPickup = type.preorderPickup?.let(onlineOrderingPreorderTimeMapper::mapFromEntity),
        venueName = type.venueName,
        venueAddress = type.venueAddress,
        venueImage = type.venueImage.firstOrNull().orEmpty(),
        venueID = type.venueID,
        venueLat = type.venueLat,
        venueLon = type.venueLon,
        venueCategories = type.venueCategories,
        loyaltySchemeId = type.loyaltySchemeId,
        loyaltySchemeLogo = type.loyaltySchemeLogo,
        deliveryAddress = venueAddressMapper.invoke(type.deliveryAddress),
        pickupAddress = venueAddressMapper.invoke(type.pickupAddress),
        emails = type.emails,
        phoneNumbers = type.phoneNumbers,
        maxStamps = type.maxStamps,
        preorderDeliveryAvailableSameday = type.preorderDeliveryAvailableSameday,
        preorderDeliveryAvailableNextdays = type.preorderDeliveryAvailableNextdays,
        preorderPickupAvailableSameday = type.preorderPickupAvailableSameday,
        preorderPickupAvailableNextdays = type.preorderPickupAvailableNextdays,
        preorderDeliverySamedayInadvanceHours = type.preorderDeliverySamedayInadvanceHours,
        preorderDeliveryMinGapMinutes = type.preorderDeliveryMinGapMinutes,
        preorderPickupSamedayInadvanceHours = type.preorderPickupSamedayInadvanceHours,
        preorderPickupMinGapMinutes = type.preorderPickupMinGapMinutes,
        live = type.live,
        deliveryType = type.deliveryType,
        preorderDeliveryNextdayInadvanceDays = type.preorderDeliveryNextdayInadvanceDays,
        preorderDeliveryNextdayMinGapDays = type.preorderDeliveryNextdayMinGapDays,
        preorderPickupNextdayInadvanceDays = type.preorderPickupNextdayInadvanceDays,
        preorderPickupNextdayMinGapDays = type.preorderPickupNextdayMinGapDays,
        busyModeMinutes = type.busyModeMinutes,
        busyMode = type.busyMode,
        onlineOrderingPrepTime = prepTimeMapper.invoke(type.prepTimeGap)
    )
}
