/*
 * Declares local storage for online ordering: venue menus with their categories, items and
 * modifiers, a basket, user orders, reorders and venue settings. Menu data goes in through a
 * separate insert call for each level and comes back as Flow streams keyed by menu, venue or id
 * lists. Basket entries are addressed either by basket id or by an item id together with a list of
 * modifier ids. The two timestamp getters return the same types that the matching timestamp
 * parameters of OnlineOrderingRemote take.
 */
package com.taltenex.data.repository.online_ordering_repository

import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemRequestEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingCategoryWithItemsEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuWithItemsEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingModifierItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueSettingEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.data.enums.EmbargoCurrencyType
import kotlinx.coroutines.flow.Flow

interface OnlineOrderingCache {

    /**
     * The stream element is a nullable Int.
     */
    fun getCurrentBasketMenuItemId(): Flow<Int?>

    /**
     * deliveryMethod is a plain Int here, not the OrderType enum used elsewhere.
     */
    fun getMenusWithItems(
        venueId: Int,
        deliveryMethod: Int
    ): Flow<List<OnlineOrderingMenuWithItemsEntity>>

    /**
     * This is suspend yet returns a Flow, so a coroutine is needed just to get the stream.
     * getVenueMenuIds below instead returns a one-shot List.
     */
    suspend fun getVenueActiveMenusIds(
        venueId: Int,
        deliveryMethod: Int
    ): Flow<List<Int>>

    /**
     * Takes only venueId, with no deliveryMethod filter.
     */
    suspend fun getVenueMenuIds(
        venueId: Int
    ): List<Int>

    /**
     * Stores one level of menu data; categories, items and modifiers each have their own insert
     * call below.
     */
    suspend fun insertVenueMenus(
        onlineOrderingMenus: List<OnlineOrderingMenuEntity>
    )

    fun getMenuCategories(
        menuId: Int
    ): Flow<List<OnlineOrderingCategoryWithItemsEntity>>

    suspend fun insertMenuCategories(
        menuCategories: List<OnlineOrderingMenuCategoryEntity>
    )

    suspend fun insertMenuItems(
        menuItems: List<OnlineOrderingMenuItemEntity>
    )

    suspend fun insertMenuItemModifiers(
        modifiers: List<OnlineOrderingMenuItemModifierEntity>
    )

    /**
     * The nullable String matches the nullable uTimeStamp parameter of
     * OnlineOrderingRemote.getOrders, so a null can be passed straight through.
     */
    suspend fun getUserOrderUTimestamp(): String?

    fun getMenuItem(menuId: Int): Flow<OnlineOrderingMenuItemEntity?>
    /**
     * Both this and getMenuItem take a parameter named menuId; this one streams a list, and
     * getMenuItem streams one nullable item.
     */
    fun getMenuItems(menuId: Int): Flow<List<OnlineOrderingMenuItemEntity>>
    /**
     * This query and the next take the same kind of modifier id list, but return modifiers and
     * modifier items as two separate streams.
     */
    fun getMenuItemModifiers(modifierIds: List<Int>): Flow<List<OnlineOrderingMenuItemModifierEntity>>
    fun getMenuItemModifiersItems(modifierIds: List<Int>): Flow<List<OnlineOrderingModifierItemEntity>>

    fun getBasketItemsWithModifiers(
        menuItemIds: List<Int>
    ): Flow<List<OnlineOrderingBasketItemEntity>>

    /**
     * Takes a request entity, not OnlineOrderingBasketItemEntity, and returns an Int.
     */
    suspend fun addBasketItem(
        onlineOrderingBasketItemEntity: OnlineOrderingBasketItemRequestEntity
    ): Int

    suspend fun getBasketsWithModifiers(
        menuItemId: Int
    ): List<OnlineOrderingBasketItemEntity>

    suspend fun clearMenus()

    suspend fun clearBasketItems()

    /**
     * updateBasketItemQuantity accepts any Int, including 0, and this is a separate no-argument
     * call.
     */
    suspend fun clearBasketZeroQuantityItems()
    /**
     * This overload addresses an entry by basketId; the next one addresses it by itemId plus a
     * list of modifierIds.
     */
    suspend fun updateBasketItemQuantity(
        basketId: Int,
        quantity: Int
    )

    suspend fun updateBasketItemQuantity(
        itemId: Int,
        modifierIds: List<Int>,
        quantity: Int
    )

    /**
     * Takes only basketId, with no amount, and returns an Int.
     */
    suspend fun incrementBasketItemQuantity(
        basketId: Int
    ): Int

    /**
     * Uses the same itemId and modifierIds pair as the second updateBasketItemQuantity overload.
     */
    suspend fun removeBasketItem(
        itemId: Int,
        modifierIds: List<Int>
    )

    suspend fun clearOrders()

    fun getOrders(
    ): Flow<List<UserOrderEntity>>

    suspend fun insertUserOrders(
        userOrders: List<UserOrderEntity>
    )

    /**
     * This call and getVenueId can be chained: a menu item id gives a menu id, and a menu id gives
     * a venue id, each as a Flow.
     */
    fun getMenuId(menuItemId: Int): Flow<Int>

    fun getVenueId(menuId: Int): Flow<Int>

    /**
     * The stream element is nullable, so the stream can emit null for a venue.
     */
    fun getVenueCurrency(venueId: Int): Flow<EmbargoCurrencyType?>

    fun getOnlineOrderingVenue(
        venueId: Int
    ): Flow<OnlineOrderingVenuesEntity?>

    fun hasRecentPendingOrder(): Flow<Boolean>

    fun getLatestPendingOrCompletedOrder(
    ): Flow<UserOrderEntity?>

    fun getOrder(
        orderId: Int
    ): Flow<UserOrderEntity?>

    fun getMenuItemIdsByMenuIds(
        menuIds: List<Int>
    ): Flow<List<Int>>

    /**
     * This call and doesPickupOnlineOrdering take a loyaltySchemeId, while most venue queries here
     * take venueId.
     */
    fun doesDeliveryOnlineOrdering(
        loyaltySchemeId: Int
    ): Flow<Boolean>

    fun doesPickupOnlineOrdering(
        loyaltySchemeId: Int
    ): Flow<Boolean>

    /**
     * The stream element is a nullable Int.
     */
    fun getOnlineOrderingMaxStamps(
        venueId: Int
    ): Flow<Int?>

    /**
     * searchQuery and category may both be null.
     */
    fun getOnlineOrderingVenues(
        searchQuery: String?,
        category: String?
    ): Flow<List<OnlineOrderingVenuesEntity>>

    /**
     * This overload adds a loyaltySchemeId before the same two nullable filters as the overload
     * above.
     */
    fun getOnlineOrderingVenues(
        loyaltySchemeId: Int,
        searchQuery: String?,
        category: String?
    ): Flow<List<OnlineOrderingVenuesEntity>>

    /**
     * This call is neither suspend nor a Flow, so it returns synchronously on the caller's thread,
     * as getReorders does.
     */
    fun getReorder(
        orderId: Int
    ): OnlineOrderingReorderEntity?

    fun getReorders(
    ): List<OnlineOrderingReorderEntity>

    /**
     * Takes a full list of reorder entities, and is the only reorder write declared here.
     */
    suspend fun updateReorders(
        onlineOrderingReorders: List<OnlineOrderingReorderEntity>
    )

    suspend fun insertOnlineOrderingVenueSettings(
        onlineOrderingVenueSettings: List<OnlineOrderingVenueSettingEntity>
    )

    /**
     * The non-null String matches the non-null uTimeStamp parameter of
     * OnlineOrderingRemote.updateOnlineOrderingVenueSettings.
     */
    suspend fun getOnlineOrderingVenueSettingsTimestamp(): String
}
