/*
 * Declares the online ordering contract: venue settings, menus, modifiers, categories, user
 * orders, the basket, payments, feedback and background workers. Suspend update calls refresh data
 * and report a Result, while the Flow getters supply values for callers to collect. The menu
 * refresh calls after updateOnlineOrderingMenus take lists of menu ids, like the list that
 * getOnlineOrderingVenueMenusIds returns. Payment is split into preparePayment and acceptPayment,
 * and each takes its own param object.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.model.online_ordering.OnlineOrderingCategoryWithItems
import com.taltenex.domain.model.online_ordering.OnlineOrderingFeedback
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItemModifier
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuWithItems
import com.taltenex.domain.model.online_ordering.OnlineOrderingModifierItem
import com.taltenex.domain.model.online_ordering.OnlineOrderingReorder
import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import com.taltenex.domain.model.online_ordering.OnlineOrderingUploadAsset
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.model.online_ordering.PreparePayment
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface OnlineOrderingRepository {

    suspend fun updateVenueSettingsList(): Result<Unit>

    /**
     * This overload filters by scheme id and by a nullable search query and category, and it does
     * not wrap its list in a Result.
     */
    fun getOnlineOrderingVenues(
        loyaltySchemeId: Int,
        searchQuery: String?,
        category: String?
    ): Flow<List<OnlineOrderingVenues>>

    fun getOnlineOrderingVenue(
        venueId: Int
    ): Flow<OnlineOrderingVenues?>

    fun getVenueCurrency(venueId: Int): Flow<String?>

    fun doesPickupOnlineOrdering(loyaltySchemeId: Int): Flow<Boolean>
    fun doesDeliveryOnlineOrdering(loyaltySchemeId: Int): Flow<Boolean>

    suspend fun getOnlineOrderingVenueMenusIds(venueId: Int): List<Int>

    /**
     * This suspend overload has no scheme id, and its Flow wraps each list in a Result, so errors
     * arrive as values.
     */
    suspend fun getOnlineOrderingVenues(
        searchQuery: String?,
        category: String?
    ): Flow<Result<List<OnlineOrderingVenues>>>

    suspend fun updateOnlineOrderingMenus(
        venueId: Int,
    ): Result<Unit>

    suspend fun updateMenusModifiers(
        menuIds: List<Int>
    ): Result<Unit>

    suspend fun updateMenusCategories(
        menuIds: List<Int>,
    ): Result<Unit>

    suspend fun updateOnlineOrderingMenuItems(
        menuIds: List<Int>,
    ): Result<Unit>

    /**
     * userId defaults to null, so this can be called with no arguments.
     */
    suspend fun updateUserOrders(
        userId: Int? = null
    ): Result<Unit>

    fun getOrders(): Flow<Result<List<OnlineOrderingUserOrder>>>

    fun getOrder(orderId: Int): Flow<OnlineOrderingUserOrder?>

    fun getLatestPendingOrCompletedOrder(): Flow<OnlineOrderingUserOrder?>

    fun getMenuItemIdsByMenuIds(menuIds: List<Int>): Flow<List<Int>>

    fun getMenuItems(menuId: Int): Flow<List<OnlineOrderingMenuItem>>

    fun getMenuItem(menuItemId: Int): Flow<OnlineOrderingMenuItem?>

    /**
     * Takes a list of menu item ids, even though the parameter name is singular.
     */
    fun getMenuItemModifiers(menuItemId: List<Int>): Flow<List<OnlineOrderingMenuItemModifier>>

    fun getMenuItemModifiersItems(modifierIds: List<Int>): Flow<List<OnlineOrderingModifierItem>>

    fun getCategoriesWithItems(menuId: Int): Flow<List<OnlineOrderingCategoryWithItems>>

    /**
     * deliveryMethod is a plain Int here, while getReorders takes an OrderType.
     */
    fun getOnlineOrderingMenusWithItems(
        venueId: Int,
        deliveryMethod: Int
    ): Flow<List<OnlineOrderingMenuWithItems>>

    suspend fun submitFeedback(onlineOrderingFeedback: OnlineOrderingFeedback): Result<Int>

    suspend fun uploadPhoto(onlineOrderingUploadAsset: OnlineOrderingUploadAsset): Result<Unit>

    suspend fun getVenueActiveMenusIds(venueId: Int, deliveryMethod: Int): Flow<List<Int>>

    suspend fun getSpecialOffers(venueId: Int): Result<List<OnlineOrderingSpecialOffer>>

    /**
     * A basket entry is matched by its item id together with its list of modifier item ids.
     */
    suspend fun removeBasketItem(itemId: Int, modifierItemIds: List<Int>)

    /**
     * Returns a bare Int rather than a Result.
     */
    suspend fun addBasketItem(basketItem: OnlineOrderingBasketSaveItem): Int

    suspend fun getReorders(
        venueId: Int,
        selectedTime: Long,
        orderType: OrderType
    ): Result<List<OnlineOrderingReorder>>

    /**
     * Not wrapped in a Result; null when no reorder is cached for the order.
     */
    suspend fun getReorder(orderId: Int): OnlineOrderingReorder?

    suspend fun preparePayment(preparePaymentParam: PreparePaymentParam): Result<PreparePayment>

    suspend fun acceptPayment(acceptPaymentParam: AcceptPaymentParam): Result<Unit>

    suspend fun updateBasketItemQuantity(basketId: Int, quantity: Int)

    /**
     * This overload finds the entry by item id plus modifier item ids, while the one above finds
     * it by basketId.
     */
    suspend fun updateBasketItemQuantity(itemId: Int, modifierItemIds: List<Int>, quantity: Int)

    /**
     * Returns a bare Int and takes only a basketId.
     */
    suspend fun incrementBasketItemQuantity(basketId: Int): Int

    suspend fun clearBasketItems()

    suspend fun clearBasketZeroQuantityItems()

    fun getBasketItemsWithModifiers(menuItemIds: List<Int>): Flow<List<OnlineOrderingBasketItem>>

    suspend fun getBasketItemWithModifiers(menuItemId: Int): List<OnlineOrderingBasketItem>

    fun getOnlineOrderingMaxStamps(venueId: Int): Flow<Int?>

    fun hasRecentPendingOrder(): Flow<Boolean>

    /**
     * Returns a Flow of Result, so the caller can watch how the started work turns out.
     */
    fun startVenuesSettingWorker(): Flow<Result<Unit>>

    /**
     * Returns nothing, and getUpdateVenueDetailWorkerStatus is the matching status Flow.
     */
    fun startUpdateVenueDetailWorker(venueId: Int)

    fun getUpdateVenueDetailWorkerStatus(): Flow<Result<Unit>>

    /**
     * Returns nothing, and this interface has no status getter for it.
     */
    fun startValidateBasketItemsWorker(venueId: Int)

    fun startUpdateOrdersWorker(): Flow<Result<Unit>>
    fun getUpdateOrdersWorkerStatus(): Flow<Result<Unit>>
    fun startClearBasketZeroQuantityItemsWorker(): Unit

    suspend fun clearOrders(): Unit

    suspend fun clearMenus(): Unit
}
