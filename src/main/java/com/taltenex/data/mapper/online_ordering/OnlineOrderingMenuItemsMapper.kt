/*
 * Converts a menu item between its stored entity and its domain model in both directions. Plain
 * fields are copied as they are, while the delivery, pickup and post availability objects go to
 * the injected OnlineOrderingAvailabilityMapper. The two directions are not exact mirrors:
 * mapFromEntity supplies one extra positional value that mapToEntity never reads. A model turned
 * into an entity and back therefore loses whatever that field held and gets false again.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem

import javax.inject.Inject

/**
 * Holds only the availability mapper; every other field is copied without conversion.
 */
class OnlineOrderingMenuItemsMapper @Inject constructor(
    private val onlineOrderingAvailabilityMapper: OnlineOrderingAvailabilityMapper
) : BiMapper<OnlineOrderingMenuItemEntity, OnlineOrderingMenuItem> {

    /**
     * The literal false after modifierIds is passed positionally, so it fills whichever
     * constructor parameter sits at that position in OnlineOrderingMenuItem. Kotlin accepts it
     * among named arguments only while it stays in that exact position, so reordering these
     * arguments or the constructor's parameters either breaks the call or moves the value to
     * another parameter.
     */
    override fun mapFromEntity(type: OnlineOrderingMenuItemEntity): OnlineOrderingMenuItem {
        // Every preorder same-day, next-day, gap and custom-time value below is copied as is, with
        // no range checks or unit conversion.
        return OnlineOrderingMenuItem(
            allergy = type.allergy,
            categoryId = type.categoryId,
            description = type.description,
            id = type.id,
            image = type.image,
            name = type.name,
            numberOfStamps = type.numberOfStamps,
            price = type.price,
            availabilityDelivery = type.availabilityDelivery?.let {
                // The ?.let keeps a missing delivery availability as null and calls the
                // availability mapper only for a present value.
                onlineOrderingAvailabilityMapper.mapFromEntity(
                    it
                )
            },
            availabilityPickup = type.availabilityPickup?.let {
                // Same null handling for pickup availability: null in, null out.
                onlineOrderingAvailabilityMapper.mapFromEntity(
                    it
                )
            },
            availabilityPost = type.availabilityPost?.let {
                // Same for post availability. By contrast, preorderAvailabilityDelivery and
                // preorderAvailabilityPickup below are copied directly, without the availability
                // mapper.
                onlineOrderingAvailabilityMapper.mapFromEntity(
                    it
                )
            },
            preorderAvailabilityDelivery = type.preorderAvailabilityDelivery,
            preorderAvailabilityPickup = type.preorderAvailabilityPickup,
            active = type.active,
            availableDelivery = type.availableDelivery,
            availablePickup = type.availablePickup,
            availablePost = type.availablePost,
            menuId = type.menuId,
            uTimestamp = type.uTimestamp,
            modifierIds = type.modifierIds,
            false,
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
            preorderCustomDeliveryTime = type.preorderCustomDeliveryTime,
            preorderCustomPickupTime = type.preorderCustomPickupTime
        )
    }

    /**
     * The argument order differs from mapFromEntity, but every argument is named, so order does
     * not matter here. Nothing is passed for the model field that mapFromEntity sets to false.
     */
    override fun mapToEntity(type: OnlineOrderingMenuItem): OnlineOrderingMenuItemEntity {
        return OnlineOrderingMenuItemEntity(
            active = type.active,
            allergy = type.allergy,
            availabilityDelivery = type.availabilityDelivery?.let {
                // A null availability stays null; a present one goes through the availability
                // mapper's mapToEntity.
                onlineOrderingAvailabilityMapper.mapToEntity(
                    it
                )
            },
            availabilityPickup = type.availabilityPickup?.let {
                // Pickup availability, null-preserving as above.
                onlineOrderingAvailabilityMapper.mapToEntity(
                    it
                )
            },
            availabilityPost = type.availabilityPost?.let {
                // Post availability, handled the same way.
                onlineOrderingAvailabilityMapper.mapToEntity(
                    it
                )
            },
            availableDelivery = type.availableDelivery,
            availablePickup = type.availablePickup,
            availablePost = type.availablePost,
            categoryId = type.categoryId,
            description = type.description,
            id = type.id,
            menuId = type.menuId,
            image = type.image,
            name = type.name,
            numberOfStamps = type.numberOfStamps,
            price = type.price,
            uTimestamp = type.uTimestamp,
            modifierIds = type.modifierIds,
            preorderAvailabilityPickup = type.preorderAvailabilityPickup,
            preorderAvailabilityDelivery = type.preorderAvailabilityDelivery,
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
            preorderCustomDeliveryTime = type.preorderCustomDeliveryTime,
            preorderCustomPickupTime = type.preorderCustomPickupTime
        )
    }

}
