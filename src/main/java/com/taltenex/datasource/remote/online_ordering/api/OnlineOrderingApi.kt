/*
 * Retrofit endpoints for online ordering, covering menu data, venues, payments, orders, offers,
 * reorders, support and saved addresses. Every call is a POST and returns a Result, and most of
 * those hold a list. The first five are plain functions and the rest are suspend functions, so
 * callers must match each one. List queries wrap their body with innerObjectName filter and
 * payment calls use data. The remaining bodies use @WrappedBody with no name, and @LogTypes picks
 * the log types per endpoint.
 */
package com.taltenex.datasource.remote.online_ordering.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.online_ordering.request_body.AcceptPaymentBody
import com.taltenex.datasource.remote.online_ordering.request_body.AddOnlineOrderingAddressBody
import com.taltenex.datasource.remote.online_ordering.request_body.AddSupportMessageBody
import com.taltenex.datasource.remote.online_ordering.request_body.DeleteOnlineOrderingAddressBody
import com.taltenex.datasource.remote.online_ordering.request_body.OnlineOrderingFilterBody
import com.taltenex.datasource.remote.online_ordering.request_body.PreparePaymentBody
import com.taltenex.datasource.remote.online_ordering.request_body.ReorderBody
import com.taltenex.datasource.remote.online_ordering.request_body.SpecialOffersBody
import com.taltenex.datasource.remote.online_ordering.response.AddSupportResponse
import com.taltenex.datasource.remote.online_ordering.response.AddressChangeResponse
import com.taltenex.datasource.remote.online_ordering.response.AddressResponse
import com.taltenex.datasource.remote.online_ordering.response.MenuCategoryResponse
import com.taltenex.datasource.remote.online_ordering.response.MenuItemResponse
import com.taltenex.datasource.remote.online_ordering.response.MenuModifierResponse
import com.taltenex.datasource.remote.online_ordering.response.MenuResponse
import com.taltenex.datasource.remote.online_ordering.response.OnlineOrderingVenueResponse
import com.taltenex.datasource.remote.online_ordering.response.OrderResponse
import com.taltenex.datasource.remote.online_ordering.response.PreparePaymentResponse
import com.taltenex.datasource.remote.online_ordering.response.ReorderResponse
import com.taltenex.datasource.remote.online_ordering.response.SpecialOffersResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OnlineOrderingApi {

    @POST("/categories/list")
    fun getMenuCategories(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: OnlineOrderingFilterBody,
    ): Result<List<MenuCategoryResponse>>

    @POST("/items/list")
    fun getMenuItems(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: OnlineOrderingFilterBody,
    ): Result<List<MenuItemResponse>>

    @POST("/modifiers/list")
    fun getItemModifiers(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: OnlineOrderingFilterBody,
    ): Result<List<MenuModifierResponse>>

    @POST("/menus/list")
    fun getMenus(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: OnlineOrderingFilterBody,
    ): Result<List<MenuResponse>>

    /**
     * Venue sync logs response, request and headers, unlike the menu queries above it.
     */
    @LogTypes(
        LogType.RESPONSE,
        LogType.REQUEST,
        LogType.HEADER
    )
    @POST("/venues/sync/list")
    fun getOnlineOrderingVenues(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: OnlineOrderingFilterBody,
    ): Result<List<OnlineOrderingVenueResponse>>

    /**
     * acceptPayment wraps its body under data rather than filter and yields Result<Unit>, so
     * success carries no payload.
     */
    @POST("/payments/accepted")
    suspend fun acceptPayment(
        @WrappedBody(innerObjectName = "data")
        @Body
        filter: AcceptPaymentBody,
    ): Result<Unit>

    @LogTypes(
        LogType.RESPONSE,
        LogType.REQUEST,
        LogType.HEADER
    )
    /**
     * preparePayment also wraps under data and returns a list of PreparePaymentResponse.
     */
    @POST("/orders/prepare")
    suspend fun preparePayment(
        @WrappedBody(innerObjectName = "data")
        @Body
        filter: PreparePaymentBody
    ): Result<List<PreparePaymentResponse>>

    @LogTypes(
        LogType.RESPONSE,
        LogType.REQUEST,
        LogType.HEADER
    )
    /**
     * getOrders reuses OnlineOrderingFilterBody with the filter name, which is the same body type
     * the menu queries send.
     */
    @POST("/orders/app/list")
    suspend fun getOrders(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: OnlineOrderingFilterBody,
    ): Result<List<OrderResponse>>

    @POST("/offers/valid-venue-offers/list")
    suspend fun getSpecialOffers(
        @WrappedBody
        @Body
        filter: SpecialOffersBody,
    ): Result<List<SpecialOffersResponse>>

    @LogTypes(
        LogType.RESPONSE,
        LogType.REQUEST,
        LogType.HEADER,
        LogType.CRASH
    )
    @POST("/reorders/list")
    suspend fun getReorders(
        @WrappedBody(innerObjectName = "filter")
        @Body
        filter: ReorderBody,
    ): Result<List<ReorderResponse>>

    /**
     * Inserting a support message returns a list of AddSupportResponse rather than a single
     * object.
     */
    @POST("/supports/insert")
    suspend fun addSupportMessage(
        @WrappedBody
        @Body
        filter: AddSupportMessageBody,
    ): Result<List<AddSupportResponse>>

    /**
     * The address list call sends no body, so the request carries nothing to narrow the result; it
     * logs response, request and headers.
     */
    @LogTypes(
        LogType.RESPONSE,
        LogType.REQUEST,
        LogType.HEADER
    )
    @POST("/app-users/address/list")
    suspend fun getOnlineOrderingAddresses(): Result<List<AddressResponse>>

    /**
     * The upsert path sends AddOnlineOrderingAddressBody under the default wrapper name and
     * returns a list of AddressChangeResponse.
     */
    @POST("/app-users/address/upsert")
    suspend fun saveOnlineOrderingAddress(
        @WrappedBody
        @Body
        address: AddOnlineOrderingAddressBody,
    ): Result<List<AddressChangeResponse>>

    /**
     * Deletion takes its own DeleteOnlineOrderingAddressBody and, like acceptPayment, returns
     * Result<Unit>.
     */
    @POST("/app-users/address/delete")
    suspend fun deleteOnlineOrderingAddress(
        @WrappedBody
        @Body
        address: DeleteOnlineOrderingAddressBody
    ): Result<Unit>
}
