/*
 * Serves online-ordering data by pairing a local cache with a remote source: update methods fetch
 * from the remote and write what comes back into the cache, while most get methods observe cache
 * flows and map each entity into a domain model. Background refreshes and basket upkeep are
 * scheduled as one-time unique WorkManager requests, and the state of those requests is turned
 * into Result values of Success, Loading or Fail. The cache is the shared state, so a cached flow
 * shows fresh data only after the matching update call or worker has written it. Incremental
 * refreshes read a stored timestamp from the cache before they call the remote. Payments,
 * feedback, photo uploads and special offers go to the remote only, while reorders are fetched
 * from the remote and also copied into the cache.
 */
package com.taltenex.data

import androidx.lifecycle.asFlow
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.enums.OrderType
import com.taltenex.core.extension.flowResult
import com.taltenex.core.extension.map
import com.taltenex.core.extension.mapList
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.entity.online_ordering.AcceptPaymentParamEntity
import com.taltenex.data.mapper.online_ordering.OnlineOrderingAssetMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingBasketItemMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingBasketsWithModifiersMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingCategoryWithItemsMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingFeedbackMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingMenuItemModifierMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingMenuItemsMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingMenuWithItemsMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingModifierItemMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingPreparePaymentMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingPreparePaymentParamMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingReorderMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingSpecialOfferMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingVenuesMapper
import com.taltenex.data.mapper.online_ordering.UserOrdersMapper
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingCache
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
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
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.tasks.worker.ClearBasketZeroQuantityItemsWorker
import com.taltenex.tasks.worker.UpdateOnlineOrderingMenusWorker
import com.taltenex.tasks.worker.UpdateOnlineOrderingOrdersWorker
import com.taltenex.tasks.worker.UpdateOnlineOrderingVenuesWorker
import com.taltenex.tasks.worker.ValidateBasketItemsWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Some mappers are called as functions, for example onlineOrderingVenuesMapper(it), and others
 * through mapFromEntity or mapToEntity, so swapping a mapper must keep the form that its call
 * sites use. The constructor holds no mutable state of its own; all persistent data lives behind
 * onlineOrderingCache.
 */
@Suppress("TooManyFunctions")
class OnlineOrderingRepositoryImpl @Inject constructor(

    private val onlineOrderingCache: OnlineOrderingCache,

    private val onlineOrderingRemote: OnlineOrderingRemote,

    private val onlineOrderingAssetMapper: OnlineOrderingAssetMapper,

    private val onlineOrderingVenuesMapper: OnlineOrderingVenuesMapper,

    private val userOrdersMapper: UserOrdersMapper,

    private val onlineOrderingBasketItemMapper: OnlineOrderingBasketItemMapper,

    private val onlineOrderingMenuItemsMapper: OnlineOrderingMenuItemsMapper,

    private val onlineOrderingBasketsWithModifiersMapper: OnlineOrderingBasketsWithModifiersMapper,

    private val onlineOrderingMenuWithItemsMapper: OnlineOrderingMenuWithItemsMapper,

    private val workManager: WorkManager,

    private val onlineOrderingMenuItemModifierMapper: OnlineOrderingMenuItemModifierMapper,

    private val onlineOrderingModifierItemMapper: OnlineOrderingModifierItemMapper,

    private val onlineOrderingCategoryWithItemsMapper: OnlineOrderingCategoryWithItemsMapper,

    private val preparePaymentParamMapper: OnlineOrderingPreparePaymentParamMapper,

    private val preparePaymentMapper: OnlineOrderingPreparePaymentMapper,

    private val specialOfferMapper: OnlineOrderingSpecialOfferMapper,

    private val onlineOrderingFeedbackMapper: OnlineOrderingFeedbackMapper,

    private val onlineOrderingReorderMapper: OnlineOrderingReorderMapper,
) : OnlineOrderingRepository {

    /**
     * Menu items reach the cache only when the remote call succeeds, and only the active ones.
     * Otherwise the failure is returned and the cache is left unchanged.
     */
    override suspend fun updateOnlineOrderingMenuItems(menuIds: List<Int>): Result<Unit> {
        // The fetched list is filtered in memory before the insert, so with three items whose
        // active flags are true, false, true, two rows are written.
        return onlineOrderingRemote.getMenuItems(menuIds).suspendMap {
            val menuItems = it
            onlineOrderingCache.insertMenuItems(menuItems.filter { item -> item.active })
        }
    }

    /**
     * Each list that the cache flow emits is mapped element by element, so the result follows
     * whatever the cache holds for this venue and delivery method.
     */
    override fun getOnlineOrderingMenusWithItems(
        venueId: Int,
        deliveryMethod: Int
    ): Flow<List<OnlineOrderingMenuWithItems>> {
        return onlineOrderingCache
            .getMenusWithItems(venueId, deliveryMethod)
            .mapList {
                onlineOrderingMenuWithItemsMapper(it)
            }
    }

    /**
     * A one-shot read with no mapping, unlike the flow-based getVenueActiveMenusIds.
     */
    override suspend fun getOnlineOrderingVenueMenusIds(venueId: Int): List<Int> {
        return onlineOrderingCache.getVenueMenuIds(venueId)
    }

    /**
     * Has no network constraint, unlike the venues and orders workers, and passes the venue under
     * the "venueId" key. If the worker asks for a retry, exponential backoff starting at 30000 ms
     * waits 30 s, then 60 s, then 120 s, up to the WorkManager cap.
     */
    override fun startUpdateVenueDetailWorker(venueId: Int) {
        val updateOnlineOrderingMenusWorker =
            OneTimeWorkRequestBuilder<UpdateOnlineOrderingMenusWorker>()
                .setInputData(
                    workDataOf("venueId" to venueId)
                )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

        // REPLACE cancels any pending or running request with this name, so only the latest venue
        // is refreshed. The name must stay equal to the one that getUpdateVenueDetailWorkerStatus
        // observes.
        workManager.enqueueUniqueWork(
            "UpdateOnlineOrderingMenusWorker",
            ExistingWorkPolicy.REPLACE,
            updateOnlineOrderingMenusWorker
        )
    }

    /**
     * Only the first WorkInfo for the unique name is checked. If nothing was ever enqueued, the
     * list is empty, firstOrNull gives null and the else branch emits Loading, so the flow stays
     * Loading until startUpdateVenueDetailWorker is called.
     */
    override fun getUpdateVenueDetailWorkerStatus(): Flow<Result<Unit>> {
        return workManager
            .getWorkInfosForUniqueWorkLiveData("UpdateOnlineOrderingMenusWorker")
            .asFlow()
            .map {
                when (it.firstOrNull()?.state) {
                    WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED -> Result.Loading
                    // Cancellation and failure are reported alike, so a request cancelled by a
                    // later REPLACE also surfaces as UnhandledError.
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> Result.Fail(Failure.UnhandledError)
                    else -> Result.Loading
                }
            }
    }

    /**
     * Observes the unique name used by startUpdateOrdersWorker, with the same mapping and the same
     * Loading result when no request exists.
     */
    override fun getUpdateOrdersWorkerStatus(): Flow<Result<Unit>> {
        return workManager
            .getWorkInfosForUniqueWorkLiveData("UpdateOnlineOrderingOrdersWorker")
            .asFlow()
            .map {
                when (it.firstOrNull()?.state) {
                    WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED -> Result.Loading
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> Result.Fail(Failure.UnhandledError)
                    else -> Result.Loading
                }
            }
    }

    /**
     * The request is enqueued as soon as this method is called, not when the returned flow is
     * collected. Because of the CONNECTED constraint, the request stays ENQUEUED, and so reports
     * Loading, until a network is available.
     */
    override fun startVenuesSettingWorker(): Flow<Result<Unit>> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val getVenueSettings = OneTimeWorkRequestBuilder<UpdateOnlineOrderingVenuesWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30000L,
                TimeUnit.MILLISECONDS
            )
            .build()

        workManager.enqueueUniqueWork(
            "UpdateOnlineOrderingVenuesWorker",
            ExistingWorkPolicy.REPLACE,
            getVenueSettings
        )

        // Tracks this request by its id rather than by name. If the method is called again,
        // REPLACE cancels this request, so a flow from the earlier call turns into Fail while the
        // new flow follows the new request.
        return workManager.getWorkInfoByIdLiveData(getVenueSettings.id).asFlow().map {
            when (it?.state) {
                WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
                // BLOCKED is not listed here but still reaches the else branch. A null WorkInfo,
                // as when the record has been pruned, also gives Loading.
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> Result.Loading

                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> Result.Fail(Failure.UnhandledError)
                else -> Result.Loading
            }
        }
    }

    /**
     * The modifiers and their items are written only when the remote call succeeds.
     */
    override suspend fun updateMenusModifiers(menuIds: List<Int>): Result<Unit> {
        // The whole result is handed to the cache in a single insert call.
        return onlineOrderingRemote.getMenusModifiers(menuIds).suspendMap {
            onlineOrderingCache.insertMenuItemModifiers(it)
        }
    }

    /**
     * A flow over several menu items, mapped element by element. The suspend
     * getBasketItemWithModifiers below instead gives a single snapshot for one item.
     */
    override fun getBasketItemsWithModifiers(
        menuItemIds: List<Int>
    ): Flow<List<OnlineOrderingBasketItem>> {
        return onlineOrderingCache
            .getBasketItemsWithModifiers(menuItemIds)
            .mapList {
                onlineOrderingBasketsWithModifiersMapper.mapFromEntity(it)
            }
    }

    /**
     * The map here is List.map on a one-shot result, so later basket changes are not reflected.
     */
    override suspend fun getBasketItemWithModifiers(menuItemId: Int): List<OnlineOrderingBasketItem> {
        return onlineOrderingCache.getBasketsWithModifiers(menuItemId).map {
            onlineOrderingBasketsWithModifiersMapper.mapFromEntity(it)
        }
    }

    override fun getMenuItemModifiers(
        menuItemId: List<Int>
    ): Flow<List<OnlineOrderingMenuItemModifier>> {
        return onlineOrderingCache.getMenuItemModifiers(menuItemId).mapList {
            onlineOrderingMenuItemModifierMapper.mapFromEntity(it)
        }
    }

    /**
     * Takes modifier ids, for example those of the modifiers that getMenuItemModifiers returns,
     * and yields their items.
     */
    override fun getMenuItemModifiersItems(
        modifierIds: List<Int>
    ): Flow<List<OnlineOrderingModifierItem>> {
        return onlineOrderingCache.getMenuItemModifiersItems(modifierIds).mapList {
            onlineOrderingModifierItemMapper.mapFromEntity(it)
        }
    }

    /**
     * The domain save item is turned into an entity with mapToEntity before the insert, and the
     * cache's Int result is passed back unchanged.
     */
    override suspend fun addBasketItem(basketItem: OnlineOrderingBasketSaveItem): Int {
        return onlineOrderingCache.addBasketItem(onlineOrderingBasketItemMapper.mapToEntity(basketItem))
    }

    /**
     * This overload also passes modifierItemIds to the cache, while the two-argument one below
     * passes only the basket id and quantity.
     */
    override suspend fun updateBasketItemQuantity(
        basketId: Int,
        modifierItemIds: List<Int>,
        quantity: Int
    ) {
        onlineOrderingCache.updateBasketItemQuantity(basketId, modifierItemIds, quantity)
    }

    override suspend fun updateBasketItemQuantity(basketId: Int, quantity: Int) {
        onlineOrderingCache.updateBasketItemQuantity(basketId, quantity)
    }

    /**
     * Delegates to the cache with both the item id and the modifier item ids.
     */
    override suspend fun removeBasketItem(itemId: Int, modifierItemIds: List<Int>) {
        onlineOrderingCache.removeBasketItem(itemId, modifierItemIds)
    }

    /**
     * Returns the cache's Int result unchanged.
     */
    override suspend fun incrementBasketItemQuantity(basketId: Int): Int {
        return onlineOrderingCache.incrementBasketItemQuantity(basketId)
    }

    /**
     * Emits null both when the cache has no venue row and when that row's currency is null.
     */
    override fun getVenueCurrency(venueId: Int): Flow<String?> {
        return onlineOrderingCache.getVenueCurrency(venueId).map {
            it?.currency
        }
    }

    /**
     * The parameter is mapped to its entity form for the remote call. On a Result value, map
     * converts the response with preparePaymentMapper.
     */
    override suspend fun preparePayment(preparePaymentParam: PreparePaymentParam): Result<PreparePayment> {
        return onlineOrderingRemote
            .preparePayment(preparePaymentParamMapper(preparePaymentParam))
            .map {
                preparePaymentMapper(it)
            }
    }

    /**
     * Sends the last stored venue settings timestamp so the server can return only newer items. On
     * success the items are saved in one cache call. On failure the cache is left untouched.
     */
    override suspend fun updateVenueSettingsList(): Result<Unit> {
        // The timestamp is read before the remote call, so it reflects the cache as it is when the
        // call starts.
        return onlineOrderingRemote.updateOnlineOrderingVenueSettings(
            onlineOrderingCache.getOnlineOrderingVenueSettingsTimestamp()
        ).suspendMap {
            onlineOrderingCache.insertOnlineOrderingVenueSettings(it)
        }
    }

    override suspend fun clearMenus() {
        onlineOrderingCache.clearMenus()
    }

    /**
     * A null row stays null without the mapper being called.
     */
    override fun getOnlineOrderingVenue(venueId: Int): Flow<OnlineOrderingVenues?> {
        return onlineOrderingCache.getOnlineOrderingVenue(venueId).map {
            it?.let { onlineOrderingVenuesMapper(it) }
        }
    }

    override fun getOnlineOrderingMaxStamps(venueId: Int): Flow<Int?> {
        return onlineOrderingCache.getOnlineOrderingMaxStamps(venueId)
    }

    /**
     * Each call first runs updateVenueSettingsList, which suspends on the network, and passes its
     * Result to flowResult along with a block that builds the cached venue flow. Each list that
     * the block emits is wrapped in Result.Success.
     */
    override suspend fun getOnlineOrderingVenues(
        searchQuery: String?,
        category: String?
    ): Flow<Result<List<OnlineOrderingVenues>>> {
        return updateVenueSettingsList().flowResult {
            onlineOrderingCache.getOnlineOrderingVenues(searchQuery, category).mapList {
                onlineOrderingVenuesMapper(it)
            }.map { Result.Success(it) }
        }
    }

    /**
     * Reads the cache only and triggers no refresh, unlike the suspend overload above, and also
     * filters by loyaltySchemeId.
     */
    override fun getOnlineOrderingVenues(
        loyaltySchemeId: Int,
        searchQuery: String?,
        category: String?
    ): Flow<List<OnlineOrderingVenues>> {
        return onlineOrderingCache.getOnlineOrderingVenues(loyaltySchemeId, searchQuery, category)
            .mapList {
                onlineOrderingVenuesMapper(it)
            }
    }

    /**
     * Incremental fetch: the stored timestamp goes to the server, and on success the orders are
     * written to the cache.
     */
    override suspend fun updateUserOrders(userId: Int?): Result<Unit> {
        // userId may be null and is passed to the remote as given, together with the stored order
        // timestamp.
        return onlineOrderingRemote
            .getOrders(userId, onlineOrderingCache.getUserOrderUTimestamp())
            .suspendMap {
                onlineOrderingCache.insertUserOrders(it)
            }
    }

    /**
     * Null is kept when the cache has no matching order, and any other row goes through
     * userOrdersMapper.
     */
    override fun getLatestPendingOrCompletedOrder(): Flow<OnlineOrderingUserOrder?> {
        return onlineOrderingCache.getLatestPendingOrCompletedOrder().map {
            it?.let { userOrdersMapper(it) }
        }
    }

    override fun getMenuItem(menuItemId: Int): Flow<OnlineOrderingMenuItem?> {
        return onlineOrderingCache.getMenuItem(menuItemId).map {
            it?.let {
                onlineOrderingMenuItemsMapper.mapFromEntity(it)
            }
        }
    }

    /**
     * Menus are stored only when the remote call succeeds.
     */
    override suspend fun updateOnlineOrderingMenus(venueId: Int): Result<Unit> {
        return onlineOrderingRemote.getVenueMenus(venueId).suspendMap {
            onlineOrderingCache.insertVenueMenus(it)
        }
    }

    /**
     * Every emission is wrapped in Result.Success, so this flow never emits Loading or Fail.
     */
    override fun getOrders(): Flow<Result<List<OnlineOrderingUserOrder>>> {
        return onlineOrderingCache.getOrders().map {
            Result.Success(it.map(userOrdersMapper::invoke))
        }
    }

    override suspend fun clearOrders() {
        onlineOrderingCache.clearOrders()
    }

    /**
     * Keeps null when the order is not cached, the same effect as the ?.let form used elsewhere.
     */
    override fun getOrder(orderId: Int): Flow<OnlineOrderingUserOrder?> {
        return onlineOrderingCache.getOrder(orderId).map {
            if (it != null) {
                userOrdersMapper(it)
            } else {
                null
            }
        }
    }

    /**
     * Categories are stored only on success.
     */
    override suspend fun updateMenusCategories(menuIds: List<Int>): Result<Unit> {
        return onlineOrderingRemote.getMenusCategories(menuIds).suspendMap {
            onlineOrderingCache.insertMenuCategories(it)
        }
    }

    /**
     * Each category entity from the cache is mapped together with its items.
     */
    override fun getCategoriesWithItems(menuId: Int): Flow<List<OnlineOrderingCategoryWithItems>> {
        return onlineOrderingCache.getMenuCategories(menuId).mapList {
            onlineOrderingCategoryWithItemsMapper(it)
        }
    }

    /**
     * Declared suspend even though it only returns the cache flow.
     */
    override suspend fun getVenueActiveMenusIds(
        venueId: Int,
        deliveryMethod: Int
    ): Flow<List<Int>> {
        return onlineOrderingCache.getVenueActiveMenusIds(venueId, deliveryMethod)
    }

    /**
     * Follows the pattern of startVenuesSettingWorker but has its own unique name, which
     * getUpdateOrdersWorkerStatus also observes. The request is enqueued right away, and a later
     * call cancels it through REPLACE.
     */
    override fun startUpdateOrdersWorker(): Flow<Result<Unit>> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val getVenueSettings = OneTimeWorkRequestBuilder<UpdateOnlineOrderingOrdersWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30000L,
                TimeUnit.MILLISECONDS
            )
            .build()

        workManager.enqueueUniqueWork(
            "UpdateOnlineOrderingOrdersWorker",
            ExistingWorkPolicy.REPLACE,
            getVenueSettings
        )

        return workManager.getWorkInfoByIdLiveData(getVenueSettings.id).asFlow().map {
            when (it?.state) {
                WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> Result.Loading

                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> Result.Fail(Failure.UnhandledError)
                else -> Result.Loading
            }
        }
    }

    /**
     * Builds the entity inline from only customer and orderId, with no mapper, and returns the
     * remote Result unchanged.
     */
    override suspend fun acceptPayment(acceptPaymentParam: AcceptPaymentParam): Result<Unit> {
        return onlineOrderingRemote.acceptPayment(
            AcceptPaymentParamEntity(
                customer = acceptPaymentParam.customer,
                orderId = acceptPaymentParam.orderId
            )
        )
    }

    /**
     * Returns the Unit result of the cache call.
     */
    override suspend fun clearBasketItems() {
        return onlineOrderingCache.clearBasketItems()
    }

    override fun hasRecentPendingOrder(): Flow<Boolean> {
        return onlineOrderingCache.hasRecentPendingOrder()
    }

    override fun getMenuItems(menuId: Int): Flow<List<OnlineOrderingMenuItem>> {
        return onlineOrderingCache.getMenuItems(menuId).mapList {
            onlineOrderingMenuItemsMapper.mapFromEntity(it)
        }
    }

    /**
     * Does the cleanup right away in the caller's coroutine, while
     * startClearBasketZeroQuantityItemsWorker schedules it as background work.
     */
    override suspend fun clearBasketZeroQuantityItems() {
        return onlineOrderingCache.clearBasketZeroQuantityItems()
    }

    /**
     * Has no constraints and no input data. REPLACE means that repeated calls leave only the
     * newest request.
     */
    override fun startClearBasketZeroQuantityItemsWorker() {
        val clearBasketZeroQuantityItemsWorker =
            OneTimeWorkRequestBuilder<ClearBasketZeroQuantityItemsWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

        workManager.enqueueUniqueWork(
            "ClearBasketZeroQuantityItemsWorker",
            ExistingWorkPolicy.REPLACE,
            clearBasketZeroQuantityItemsWorker
        )
    }

    override fun getMenuItemIdsByMenuIds(menuIds: List<Int>): Flow<List<Int>> {
        return onlineOrderingCache.getMenuItemIdsByMenuIds(menuIds)
    }

    /**
     * The venue id goes to the worker under the "venueId" key, and any earlier validation request
     * is replaced.
     */
    override fun startValidateBasketItemsWorker(venueId: Int) {
        val validateBasketItemsWorker =
            OneTimeWorkRequestBuilder<ValidateBasketItemsWorker>()
                .setInputData(
                    workDataOf("venueId" to venueId)
                )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

        workManager.enqueueUniqueWork(
            "ValidateBasketItemsWorker",
            ExistingWorkPolicy.REPLACE,
            validateBasketItemsWorker
        )
    }

    /**
     * The cache flow is returned as is, with no mapping.
     */
    override fun doesDeliveryOnlineOrdering(loyaltySchemeId: Int): Flow<Boolean> {
        return onlineOrderingCache.doesDeliveryOnlineOrdering(loyaltySchemeId)
    }

    override fun doesPickupOnlineOrdering(loyaltySchemeId: Int): Flow<Boolean> {
        return onlineOrderingCache.doesPickupOnlineOrdering(loyaltySchemeId)
    }

    /**
     * On a Result value, map converts the offer list element by element.
     */
    override suspend fun getSpecialOffers(venueId: Int): Result<List<OnlineOrderingSpecialOffer>> {
        return onlineOrderingRemote.getSpecialOffers(venueId).map {
            it.map(specialOfferMapper::invoke)
        }
    }

    /**
     * The remote's Int result is returned unchanged.
     */
    override suspend fun submitFeedback(onlineOrderingFeedback: OnlineOrderingFeedback): Result<Int> {
        return onlineOrderingRemote.submitFeedback(onlineOrderingFeedbackMapper(onlineOrderingFeedback))
    }

    override suspend fun uploadPhoto(onlineOrderingUploadAsset: OnlineOrderingUploadAsset): Result<Unit> {
        return onlineOrderingRemote.uploadPhoto(onlineOrderingAssetMapper(onlineOrderingUploadAsset))
    }

    override suspend fun getReorders(
        venueId: Int,
        selectedTime: Long,
        orderType: OrderType
    ): Result<List<OnlineOrderingReorder>> {
        // The first suspendMap writes the fetched entities to the cache and passes the same list
        // on, so the cache is updated before the second step maps the list to domain models.
        return onlineOrderingRemote.getReorders(venueId, selectedTime, orderType)
            .suspendMap {
                onlineOrderingCache.updateReorders(it)
                it
            }.suspendMap {
                it.map(onlineOrderingReorderMapper::invoke)
            }
    }

    /**
     * Reads only the cache that getReorders fills and gives null when the order is not there.
     */
    override suspend fun getReorder(orderId: Int): OnlineOrderingReorder? {
        return onlineOrderingCache.getReorder(orderId)?.let(onlineOrderingReorderMapper::invoke)
    }
}
