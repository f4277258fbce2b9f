/*
 * Converts a venue settings entity from the data layer into the cached settings row. Scalar fields
 * are copied unchanged, and nested values go to the injected sub-mappers. Availability, addresses,
 * preorder times and prep time each go through their own mapper's mapFromEntity, so a change to
 * one of those nested shapes is made in that mapper, not here. Apart from its injected
 * collaborators, the mapper keeps no state.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueSettings
import com.taltenex.cache.mapper.Mapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueSettingEntity
import javax.inject.Inject

/**
 * The four injected mapper types are the same ones the cached venues mapper uses in the reverse
 * direction, so both directions share one conversion for each nested type.
 */
class CachedOnlineOrderingVenueSettingsMapper @Inject constructor(
    private val availabilityMapper: CachedOnlineOrderingAvailabilityMapper,
    private val cachedPreorderTimeMapper: CachedPreorderTimeMapper,
    private val cachedOnlineOrderVenueAddressMapper: CachedOnlineOrderVenueAddressMapper,
    private val cachedPrepTimeConvertorMapper: CachedPrepTimeConvertorMapper
) : Mapper<OnlineOrderingVenueSettingEntity, CachedOnlineOrderingVenueSettings> {

    /**
     * Only the four availability fields are guarded with let: when one is null in the entity it
     * stays null in the cached row, and its mapper is not called. The two addresses, the two
     * preorder times and the prep time are passed straight to their mappers whatever their value.
     * The entity's prepTimeGap is stored under the name prepTime, and every other field keeps its
     * name.
     */
    override fun map(type: OnlineOrderingVenueSettingEntity): CachedOnlineOrderingVenueSettings {
        return CachedOnlineOrderingVenueSettings(
            active = type.active,
            availability = type.availability?.let { availabilityMapper.mapFromEntity(it) },
            availabilityDelivery = type.availabilityDelivery?.let { availabilityMapper.mapFromEntity(it) },
            availabilityPickup = type.availabilityPickup?.let { availabilityMapper.mapFromEntity(it) },
            availabilityPost = type.availabilityPost?.let { availabilityMapper.mapFromEntity(it) },
            availableDelivery = type.availableDelivery,
            availablePickup = type.availablePickup,
            availablePost = type.availablePost,
            deliveryRadius = type.deliveryRadius,
            deliveryType = type.deliveryType,
            formulaStampNumber = type.formulaStampNumber,
            formulaValue = type.formulaValue,
            id = type.id,
            minOrderDelivery = type.minOrderDelivery,
            minOrderPickup = type.minOrderPickup,
            minOrderPost = type.minOrderPost,
            smallOrderValue = type.smallOrderValue,
            maxStamps = type.maxStamps,
            postType = type.postType,
            emails = type.emails,
            phoneNumbers = type.phoneNumbers,
            deliveryAddress = cachedOnlineOrderVenueAddressMapper.mapFromEntity(type.deliveryAddress),
            pickupAddress = cachedOnlineOrderVenueAddressMapper.mapFromEntity(type.pickupAddress),
            preorderDelivery = cachedPreorderTimeMapper.mapFromEntity(type.preorderDelivery),
            preorderPickup = cachedPreorderTimeMapper.mapFromEntity(type.preorderPickup),
            utimestamp = type.utimestamp,
            venueId = type.venueId,
            preorderDeliveryAvailableSameday = type.preorderDeliveryAvailableSameday,
            preorderDeliveryAvailableNextdays = type.preorderDeliveryAvailableNextdays,
            preorderPickupAvailableSameday = type.preorderPickupAvailableSameday,
            preorderPickupAvailableNextdays = type.preorderPickupAvailableNextdays,

            preorderDeliverySamedayInadvanceHours = type.preorderDeliverySamedayInadvanceHours,
            preorderDeliveryNextdayInadvanceDays = type.preorderDeliveryNextdayInadvanceDays,
            preorderDeliveryMinGapMinutes = type.preorderDeliveryMinGapMinutes,
            preorderDeliveryNextdayMinGapDays = type.preorderDeliveryNextdayMinGapDays,

            preorderPickupSamedayInadvanceHours = type.preorderPickupSamedayInadvanceHours,
            preorderPickupNextdayInadvanceDays = type.preorderPickupNextdayInadvanceDays,
            preorderPickupMinGapMinutes = type.preorderPickupMinGapMinutes,
            preorderPickupNextdayMinGapDays = type.preorderPickupNextdayMinGapDays,
            live = type.live,

            prepTime = cachedPrepTimeConvertorMapper.mapFromEntity(type.prepTimeGap),

            busyMode = type.busyMode,
            busyModeMinutes = type.busyModeMinutes

        )
    }
}
