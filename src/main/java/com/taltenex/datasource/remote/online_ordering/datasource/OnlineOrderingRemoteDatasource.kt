/*
 * Implements OnlineOrderingRemote by handing each call to one injected request object and
 * returning that object's Result as is. No method here changes arguments, checks them or catches
 * errors, so validation, request building and error handling all live in the request classes. The
 * class holds no state beyond the injected requests.
 */
package com.taltenex.datasource.remote.online_ordering.datasource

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
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.datasource.remote.online_ordering.request.AcceptPaymentRequest
import com.taltenex.datasource.remote.online_ordering.request.AddSupportMessageRequest
import com.taltenex.datasource.remote.online_ordering.request.DeleteAddressRequest
import com.taltenex.datasource.remote.online_ordering.request.GetAddressesRequest
import com.taltenex.datasource.remote.online_ordering.request.GetMenuCategoriesRequest
import com.taltenex.datasource.remote.online_ordering.request.GetMenuItemsRequest
import com.taltenex.datasource.remote.online_ordering.request.GetMenuModifiersRequest
import com.taltenex.datasource.remote.online_ordering.request.GetOnlineOrderingReordersRequest
import com.taltenex.datasource.remote.online_ordering.request.GetOnlineOrderingSpecialOffersRequest
import com.taltenex.datasource.remote.online_ordering.request.GetOnlineOrderingVenueSettingsRequest
import com.taltenex.datasource.remote.online_ordering.request.GetUserOrdersRequest
import com.taltenex.datasource.remote.online_ordering.request.GetVenueMenusRequest
import com.taltenex.datasource.remote.online_ordering.request.PreparePaymentRequest
import com.taltenex.datasource.remote.online_ordering.request.SaveOnlineOrderingAddressRequest
import com.taltenex.datasource.remote.online_ordering.request.UploadFileRequest

import javax.inject.Inject

/**
 * Each constructor parameter is a separate injected request object. OnlineOrderingBindsModule
 * binds this class as OnlineOrderingRemote, so a new operation needs both a request parameter here
 * and its override.
 */
class OnlineOrderingRemoteDatasource @Inject constructor(
    private val getOnlineOrderingVenueSettingsRequest: GetOnlineOrderingVenueSettingsRequest,
    private val saveOnlineOrderingAddressRequest: SaveOnlineOrderingAddressRequest,
    private val deleteAddressRequest: DeleteAddressRequest,
    private val getAddressesRequest: GetAddressesRequest,
    private val getUserOrdersRequest: GetUserOrdersRequest,
    private val preparePaymentRequest: PreparePaymentRequest,
    private val getMenuCategoriesRequest: GetMenuCategoriesRequest,
    private val acceptPaymentRequest: AcceptPaymentRequest,
    private val getOnlineOrderingSpecialOffersRequest: GetOnlineOrderingSpecialOffersRequest,
    private val getVenueMenusRequest: GetVenueMenusRequest,
    private val getMenuItemsRequest: GetMenuItemsRequest,
    private val getMenuModifiersRequest: GetMenuModifiersRequest,
    private val addSupportMessageRequest: AddSupportMessageRequest,
    private val uploadFileRequest: UploadFileRequest,
    private val getOnlineOrderingReordersRequest: GetOnlineOrderingReordersRequest,
) : OnlineOrderingRemote {
    /**
     * The uTimeStamp is passed on as given; the request puts it into the filter.
     */
    override suspend fun updateOnlineOrderingVenueSettings(uTimeStamp: String): Result<List<OnlineOrderingVenueSettingEntity>> =
        getOnlineOrderingVenueSettingsRequest.invoke(uTimeStamp)

    /**
     * The result type differs from the input: callers get an OnlineOrderingChangedAddressEntity
     * from the request, not the entity they passed in.
     */
    override suspend fun saveAddress(onlineOrderingAddressEntity: OnlineOrderingAddressEntity): Result<OnlineOrderingChangedAddressEntity> =
        saveOnlineOrderingAddressRequest.invoke(onlineOrderingAddressEntity)

    /**
     * Only the numeric id is forwarded, and the Result holds Unit, so no data comes back beyond
     * the outcome.
     */
    override suspend fun deleteAddress(addressId: Int): Result<Unit> =
        deleteAddressRequest.invoke(addressId)

    /**
     * Takes no user or venue argument, so which addresses come back is decided inside
     * GetAddressesRequest.
     */
    override suspend fun getAddresses(): Result<List<OnlineOrderingAddressEntity>> =
        getAddressesRequest.invoke()

    /**
     * Both arguments are nullable and are forwarded with no default or check, so a null reaches
     * GetUserOrdersRequest as null.
     */
    override suspend fun getOrders(userId: Int?, uTimeStamp: String?): Result<List<UserOrderEntity>> =
        getUserOrdersRequest.invoke(userId, uTimeStamp)

    override suspend fun getVenueMenus(venueId: Int): Result<List<OnlineOrderingMenuEntity>> =
        getVenueMenusRequest.invoke(venueId)

    /**
     * The menuIds list is forwarded as given, including an empty list or duplicates; nothing here
     * splits, dedupes or caches it.
     */
    override suspend fun getMenuItems(menuIds: List<Int>): Result<List<OnlineOrderingMenuItemEntity>> =
        getMenuItemsRequest.invoke(menuIds)

    /**
     * Same pass-through as getMenuItems, routed to GetMenuModifiersRequest; one menu id list can
     * serve items, modifiers and categories.
     */
    override suspend fun getMenusModifiers(menuIds: List<Int>): Result<List<OnlineOrderingMenuItemModifierEntity>> =
        getMenuModifiersRequest.invoke(menuIds)

    override suspend fun getMenusCategories(menuIds: List<Int>): Result<List<OnlineOrderingMenuCategoryEntity>> =
        getMenuCategoriesRequest.invoke(menuIds)

    /**
     * preparePayment is the only payment call here that returns data; acceptPayment returns Unit.
     */
    override suspend fun preparePayment(preparePaymentParamEntity: PreparePaymentParamEntity): Result<PreparePaymentEntity> =
        preparePaymentRequest.invoke(preparePaymentParamEntity)

    /**
     * Nothing here carries values over from preparePayment, so the caller must fill
     * AcceptPaymentParamEntity itself.
     */
    override suspend fun acceptPayment(acceptPaymentParamEntity: AcceptPaymentParamEntity): Result<Unit> =
        acceptPaymentRequest.invoke(acceptPaymentParamEntity)

    override suspend fun getSpecialOffers(venueId: Int): Result<List<OnlineOrderingSpecialOfferEntity>> =
        getOnlineOrderingSpecialOffersRequest.invoke(venueId)

    /**
     * Named for photos, but the whole asset entity goes to the generic UploadFileRequest.
     */
    override suspend fun uploadPhoto(onlineOrderingUploadAssetEntity: OnlineOrderingUploadAssetEntity): Result<Unit> =
        uploadFileRequest.invoke(onlineOrderingUploadAssetEntity)

    /**
     * The Int inside the Result comes straight from AddSupportMessageRequest.
     */
    override suspend fun submitFeedback(orderingSubmitFeedbackAddressEntity: OnlineOrderingFeedbackEntity): Result<Int> =
        addSupportMessageRequest.invoke(orderingSubmitFeedbackAddressEntity)

    /**
     * The three arguments are forwarded in the same order; selectedTime is passed without
     * conversion, so its unit is whatever the request expects.
     */
    override suspend fun getReorders(
        venueId: Int,
        selectedTime: Long,
        orderType: OrderType,
    ): Result<List<OnlineOrderingReorderEntity>> =
        getOnlineOrderingReordersRequest.invoke(venueId, selectedTime, orderType)
}
