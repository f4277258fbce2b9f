/*
 * Turns a cached venue model back into the data-layer venues entity, using each sub-mapper's
 * mapToEntity. This is the reverse of the settings mapper. Besides the ordering settings, it
 * carries listing fields straight across: venue name, address text, image, coordinates, categories
 * and loyalty scheme. The cached prepTime becomes the entity's prepTimeGap, undoing the rename
 * done when settings are cached.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.model.OnlineOrderingVenues
import com.taltenex.cache.mapper.Mapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import javax.inject.Inject

/**
 * Here the Mapper type arguments run from cached model to data entity, the opposite order to the
 * settings mapper, so map reads from the cache.
 */
class CachedOnlineOrderingVenuesMapper @Inject constructor(
    private val cachedPreorderTimeMapper: CachedPreorderTimeMapper,
    private val cachedOnlineOrderingAvailabilityMapper: CachedOnlineOrderingAvailabilityMapper,
    private val addressMapper: CachedOnlineOrderVenueAddressMapper,
    private val cachedPrepTime: CachedPrepTimeConvertorMapper
) : Mapper<OnlineOrderingVenues, OnlineOrderingVenuesEntity> {

    /**
     * Nested values are mapped only when present for six fields: the four availability blocks and
     * both preorder times are wrapped in let, so a null stays null without a sub-mapper call. The
     * delivery and pickup addresses and the prep time have no such guard and are always passed to
     * their mappers. The settings mapper passes preorder times through without a guard, so
     * changing their nullability means checking both mappers. Scalar fields are copied as they
     * are, with no unit conversion or defaults.
     */
    override fun map(type: OnlineOrderingVenues): OnlineOrderingVenuesEntity {
        return OnlineOrderingVenuesEntity(
            deliveryRadius = type.deliveryRadius,
            availability = type.availability?.let { cachedOnlineOrderingAvailabilityMapper.mapToEntity(it) },
            availabilityDelivery = type.availabilityDelivery?.let { cachedOnlineOrderingAvailabilityMapper.mapToEntity(it) },
            availabilityPickup = type.availabilityPickup?.let { cachedOnlineOrderingAvailabilityMapper.mapToEntity(it) },
            availabilityPost = type.availabilityPost?.let { cachedOnlineOrderingAvailabilityMapper.mapToEntity(it) },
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
            preorderDelivery = type.preorderDelivery?.let { cachedPreorderTimeMapper.mapToEntity(it) },
            preorderPickup = type.preorderPickup?.let { cachedPreorderTimeMapper.mapToEntity(it) },
            venueName = type.venueName,
            venueAddress = type.venueAddress,
            venueImage = type.venueImage,
            venueID = type.venueID,
            venueLat = type.venueLat,
            venueLon = type.venueLon,
            venueCategories = type.venueCategories,
            loyaltySchemeId = type.loyaltySchemeId,
            loyaltySchemeLogo = type.loyaltySchemeLogo,
            deliveryAddress = addressMapper.mapToEntity(type.deliveryAddress),
            pickupAddress = addressMapper.mapToEntity(type.pickupAddress),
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
            prepTimeGap = cachedPrepTime.mapToEntity(type.prepTime),

            busyMode = type.busyMode,
            busyModeMinutes = type.busyModeMinutes

        )
    }
}
