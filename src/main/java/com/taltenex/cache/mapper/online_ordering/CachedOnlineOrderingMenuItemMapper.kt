/*
 * Converts online ordering menu items between the data-layer entity and the cached database row,
 * in both directions. Each direction builds its target with named arguments and copies every
 * scalar field unchanged. The three optional availability objects (delivery, pickup and post) are
 * handed to the injected CachedOnlineOrderingAvailabilityMapper.
 * CachedOnlineOrderingMenusWithItemsMapper calls both methods once for each item in a menu's list.
 * A field added to either type must be added to both methods, or it is lost when a row is written
 * and then read back.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import javax.inject.Inject

/**
 * Mapper, which helps to convert the [OnlineOrderingMenuItemEntity] to [CachedOnlineOrderingMenuItem]
 * and vice versa.
 */
class CachedOnlineOrderingMenuItemMapper @Inject constructor(
    private val cachedOpeningHourMapper: CachedOnlineOrderingAvailabilityMapper
) : BiMapper<OnlineOrderingMenuItemEntity, CachedOnlineOrderingMenuItem> {

    /**
     * Builds the cached row from the entity. Every field is passed through as it is, including
     * modifierIds, which is handed over without conversion. The availabilityDelivery,
     * availabilityPickup and availabilityPost objects go through
     * cachedOpeningHourMapper.mapFromEntity only when they are present. The ?.let keeps a null
     * availability null instead of calling the mapper with it. One name differs: the entity's
     * preorderAvailabilityDelivery and preorderAvailabilityPickup land in the cached
     * preOrderAvailabilityDelivery and preOrderAvailabilityPickup, with a capital O.
     */
    override fun mapFromEntity(type: OnlineOrderingMenuItemEntity) =
        CachedOnlineOrderingMenuItem(
            id = type.id,
            menuId = type.menuId,
            active = type.active,
            description = type.description,
            image = type.image,
            name = type.name,
            uTimestamp = type.uTimestamp,
            allergy = type.allergy,
            availabilityDelivery = type.availabilityDelivery?.let { cachedOpeningHourMapper.mapFromEntity(it) },
            availabilityPickup = type.availabilityPickup?.let { cachedOpeningHourMapper.mapFromEntity(it) },
            availabilityPost = type.availabilityPost?.let { cachedOpeningHourMapper.mapFromEntity(it) },
            availableDelivery = type.availableDelivery,
            availablePickup = type.availablePickup,
            availablePost = type.availablePost,
            categoryId = type.categoryId,
            numberOfStamps = type.numberOfStamps,
            price = type.price,
            modifierIds = type.modifierIds,
            ord = type.ord,
            preorderDeliveryAvailableSameday = type.preorderDeliveryAvailableSameday,
            preorderDeliveryAvailableNextdays = type.preorderDeliveryAvailableNextdays,
            preorderPickupAvailableSameday = type.preorderPickupAvailableSameday,
            preorderPickupAvailableNextdays = type.preorderPickupAvailableNextdays,
            preOrderAvailabilityDelivery = type.preorderAvailabilityDelivery,
            preOrderAvailabilityPickup = type.preorderAvailabilityPickup,
            preorderDeliverySamedayInadvanceHours = type.preorderDeliverySamedayInadvanceHours,
            preorderDeliveryMinGapMinutes = type.preorderDeliveryMinGapMinutes,
            preorderPickupSamedayInadvanceHours = type.preorderPickupSamedayInadvanceHours,
            preorderPickupMinGapMinutes = type.preorderPickupMinGapMinutes,
            preorderDeliveryNextDayInAdvanceDays = type.preorderDeliveryNextDayInAdvanceDays,
            preorderDeliveryNextdayMinGapDays = type.preorderDeliveryNextdayMinGapDays,
            preorderPickupNextDayInAdvanceDays = type.preorderPickupNextDayInAdvanceDays,
            preorderPickupNextdayMinGapDays = type.preorderPickupNextdayMinGapDays,
            preorderCustomDeliveryTime = type.preorderCustomDeliveryTime,
            preorderCustomPickupTime = type.preorderCustomPickupTime
        )

    /**
     * Rebuilds the entity from a cached row, mirroring mapFromEntity field for field. The
     * availability objects go back through cachedOpeningHourMapper.mapToEntity, again only when
     * they are non-null. preOrderAvailabilityDelivery and preOrderAvailabilityPickup return to the
     * entity's lower-case preorder names. The arguments are listed in a different order from
     * mapFromEntity, which has no effect because they are named. For example, a cached item with
     * availabilityPickup null and availabilityDelivery set comes back with pickup null and
     * delivery mapped.
     */
    override fun mapToEntity(type: CachedOnlineOrderingMenuItem) =
        OnlineOrderingMenuItemEntity(
            id = type.id,
            menuId = type.menuId,
            active = type.active,
            description = type.description,
            image = type.image,
            name = type.name,
            uTimestamp = type.uTimestamp,
            allergy = type.allergy,
            availabilityDelivery = type.availabilityDelivery?.let { cachedOpeningHourMapper.mapToEntity(it) },
            availabilityPickup = type.availabilityPickup?.let { cachedOpeningHourMapper.mapToEntity(it) },
            availabilityPost = type.availabilityPost?.let { cachedOpeningHourMapper.mapToEntity(it) },
            availableDelivery = type.availableDelivery,
            availablePickup = type.availablePickup,
            availablePost = type.availablePost,
            categoryId = type.categoryId,
            numberOfStamps = type.numberOfStamps,
            price = type.price,
            modifierIds = type.modifierIds,
            ord = type.ord,
            preorderDeliveryAvailableSameday = type.preorderDeliveryAvailableSameday,
            preorderDeliveryAvailableNextdays = type.preorderDeliveryAvailableNextdays,
            preorderPickupAvailableSameday = type.preorderPickupAvailableSameday,
            preorderPickupAvailableNextdays = type.preorderPickupAvailableNextdays,
            preorderDeliverySamedayInadvanceHours = type.preorderDeliverySamedayInadvanceHours,
            preorderDeliveryMinGapMinutes = type.preorderDeliveryMinGapMinutes,
            preorderPickupSamedayInadvanceHours = type.preorderPickupSamedayInadvanceHours,
            preorderPickupMinGapMinutes = type.preorderPickupMinGapMinutes,
            preorderDeliveryNextDayInAdvanceDays = type.preorderDeliveryNextDayInAdvanceDays,
            preorderDeliveryNextdayMinGapDays = type.preorderDeliveryNextdayMinGapDays,
            preorderPickupNextDayInAdvanceDays = type.preorderPickupNextDayInAdvanceDays,
            preorderPickupNextdayMinGapDays = type.preorderPickupNextdayMinGapDays,
            preorderAvailabilityDelivery = type.preOrderAvailabilityDelivery,
            preorderAvailabilityPickup = type.preOrderAvailabilityPickup,
            preorderCustomPickupTime = type.preorderCustomPickupTime,
            preorderCustomDeliveryTime = type.preorderCustomDeliveryTime
        )

}
