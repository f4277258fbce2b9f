/*
 * Declares the network calls for online ordering. They fetch venue menus with their categories,
 * items and modifiers, user orders, reorders, addresses, special offers and venue settings. They
 * also send payment, address, feedback and photo requests. The menu, order, reorder and
 * venue-setting entities returned are the same types that OnlineOrderingCache accepts.
 */
package com.taltenex.data.repository.online_ordering_repository

import com.taltenex.base.Result
import com.taltenex.core.enums.OrderType
import com.taltenex.data.entity.online_ordering.AcceptPaymentParamEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingChangedAddressEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingFeedbackEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingSpecialOfferEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingUploadAssetEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenueSettingEntity
import com.taltenex.data.entity.online_ordering.PreparePaymentEntity
import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.data.entity.online_ordering.UserOrderEntity

/**
 * Every call wraps its outcome in com.taltenex.base.Result, so callers unwrap that rather than
 * receiving the entity directly.
 */
interface OnlineOrderingRemote {

    /**
     * Takes a single venueId, while the next three calls take a list of menu ids.
     */
    suspend fun getVenueMenus(
        venueId: Int
    ): Result<List<OnlineOrderingMenuEntity>>

    /**
     * The menuIds list has the same Int type as the menu ids from
     * OnlineOrderingCache.getVenueMenuIds, so those ids can be passed here.
     */
    suspend fun getMenusCategories(
        menuIds: List<Int>
    ): Result<List<OnlineOrderingMenuCategoryEntity>>

    suspend fun getMenuItems(
        menuIds: List<Int>
    ): Result<List<OnlineOrderingMenuItemEntity>>

    suspend fun getMenusModifiers(
        menuIds: List<Int>
    ): Result<List<OnlineOrderingMenuItemModifierEntity>>

    /**
     * userId defaults to null, but uTimeStamp has no default. A caller must therefore pass a
     * timestamp or an explicit null. Because the defaulted parameter comes first, skipping userId
     * requires a named uTimeStamp argument.
     */
    suspend fun getOrders(
        userId: Int? = null,
        uTimeStamp: String?
    ): Result<List<UserOrderEntity>>

    /**
     * selectedTime is a Long, the same type as the time slot in OnlineOrderingPreferenceCache.
     * orderType is the OrderType enum, not an Int.
     */
    suspend fun getReorders(
        venueId: Int,
        selectedTime: Long,
        orderType: OrderType
    ): Result<List<OnlineOrderingReorderEntity>>

    /**
     * Returns a PreparePaymentEntity inside Result, while acceptPayment below returns only Unit.
     */
    suspend fun preparePayment(
        preparePaymentParamEntity: PreparePaymentParamEntity
    ): Result<PreparePaymentEntity>

    suspend fun acceptPayment(
        acceptPaymentParamEntity: AcceptPaymentParamEntity
    ): Result<Unit>

    suspend fun getAddresses(): Result<List<OnlineOrderingAddressEntity>>

    /**
     * Returns an OnlineOrderingChangedAddressEntity, not the address type passed in.
     */
    suspend fun saveAddress(
        onlineOrderingAddressEntity: OnlineOrderingAddressEntity
    ): Result<OnlineOrderingChangedAddressEntity>

    suspend fun deleteAddress(
        addressId: Int
    ): Result<Unit>

    suspend fun getSpecialOffers(venueId: Int): Result<List<OnlineOrderingSpecialOfferEntity>>

    /**
     * On success, the Result carries an Int.
     */
    suspend fun submitFeedback(
        orderingSubmitFeedbackAddressEntity: OnlineOrderingFeedbackEntity
    ): Result<Int>

    /**
     * Returns a list of the same entity type that
     * OnlineOrderingCache.insertOnlineOrderingVenueSettings stores.
     */
    suspend fun updateOnlineOrderingVenueSettings(
        uTimeStamp: String
    ): Result<List<OnlineOrderingVenueSettingEntity>>

    /**
     * Result<Unit> carries only success or failure, with no data.
     */
    suspend fun uploadPhoto(
        uploadAssetEntity: OnlineOrderingUploadAssetEntity
    ): Result<Unit>
}
