/*
 * Converts one menu item from the server response into an OnlineOrderingMenuItemEntity. Most
 * fields are copied one to one, including the many preorder settings, the price and the timestamp.
 * Only the three availability objects are converted, each through the injected
 * MenuAvailabilityMapper, which in turn sends every opening-hour entry through
 * MenuOpeningHourResponseMapper. The class keeps no state beyond that mapper, so the result
 * depends only on the response given.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuItemResponse

import javax.inject.Inject

class MenuItemResponseMapper @Inject constructor(
    private val availabilityMapper: MenuAvailabilityMapper
) {

    operator fun invoke(menuItemResponse: MenuItemResponse): OnlineOrderingMenuItemEntity {
        // A few fields change names. preOrderAvailabilityDelivery and preOrderAvailabilityPickup
        // become preorderAvailabilityDelivery and preorderAvailabilityPickup, mId becomes menuId,
        // and modifiers becomes modifierIds. Every other entity field takes the response field of
        // the same name.
        return OnlineOrderingMenuItemEntity(
            active = menuItemResponse.active,
            allergy = menuItemResponse.allergy,
            availabilityDelivery = menuItemResponse.availabilityDelivery?.let {
                // The delivery, pickup and post availability objects each go through the
                // availability mapper only when present. A null response value gives a null entity
                // value, not an empty availability.
                availabilityMapper.invoke(it)
            },
            availabilityPickup = menuItemResponse.availabilityPickup?.let {
                availabilityMapper.invoke(it)
            },
            availabilityPost = menuItemResponse.availabilityPost?.let {
                availabilityMapper.invoke(it)
            },
            preorderAvailabilityDelivery = menuItemResponse.preOrderAvailabilityDelivery,
            preorderAvailabilityPickup = menuItemResponse.preOrderAvailabilityPickup,
            preorderDeliveryAvailableSameday = menuItemResponse.preorderDeliveryAvailableSameday,
            preorderDeliveryAvailableNextdays = menuItemResponse.preorderDeliveryAvailableNextdays,
            preorderPickupAvailableSameday = menuItemResponse.preorderPickupAvailableSameday,
            preorderPickupAvailableNextdays = menuItemResponse.preorderPickupAvailableNextdays,
            preorderDeliverySamedayInadvanceHours = menuItemResponse.preorderDeliverySamedayInadvanceHours,
            preorderDeliveryMinGapMinutes = menuItemResponse.preorderDeliveryMinGapMinutes,
            preorderPickupSamedayInadvanceHours = menuItemResponse.preorderPickupSamedayInadvanceHours,
            preorderPickupMinGapMinutes = menuItemResponse.preorderPickupMinGapMinutes,
            preorderDeliveryNextDayInAdvanceDays = menuItemResponse.preorderDeliveryNextDayInAdvanceDays,
            preorderDeliveryNextdayMinGapDays = menuItemResponse.preorderDeliveryNextdayMinGapDays,
            preorderPickupNextDayInAdvanceDays = menuItemResponse.preorderPickupNextDayInAdvanceDays,
            preorderPickupNextdayMinGapDays = menuItemResponse.preorderPickupNextdayMinGapDays,
            preorderCustomDeliveryTime = menuItemResponse.preorderCustomDeliveryTime,
            preorderCustomPickupTime = menuItemResponse.preorderCustomPickupTime,
            availableDelivery = menuItemResponse.availableDelivery,
            availablePickup = menuItemResponse.availablePickup,
            availablePost = menuItemResponse.availablePost,
            categoryId = menuItemResponse.categoryId,
            description = menuItemResponse.description,
            id = menuItemResponse.id,
            image = menuItemResponse.image,
            menuId = menuItemResponse.mId,
            modifierIds = menuItemResponse.modifiers,
            name = menuItemResponse.name,
            numberOfStamps = menuItemResponse.numberOfStamps,
            price = menuItemResponse.price,
            uTimestamp = menuItemResponse.uTimestamp,
            ord = menuItemResponse.ord
        )
    }
}
