/*
 * Implements the online-ordering cache on top of Room-style DAOs. It converts between data-layer
 * entities and cached rows through injected mappers in both directions: mapFromEntity or map on
 * the way in, mapToEntity or map on the way out. Reads are mostly exposed as Flows, and writes are
 * suspend calls that spread mapped arrays into vararg DAO inserts. Basket entries are keyed by a
 * generated basket id, and their chosen modifier items live in a separate cross-reference table.
 * Several methods therefore look up a basket id from a menu item id plus its modifier set before
 * they update or delete anything.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.OnlineOrderingBasketItemDao
import com.taltenex.cache.database.dao.OnlineOrderingBasketItemModifierDao
import com.taltenex.cache.database.dao.OnlineOrderingMenuCategoryDao
import com.taltenex.cache.database.dao.OnlineOrderingMenuDao
import com.taltenex.cache.database.dao.OnlineOrderingMenuItemDao
import com.taltenex.cache.database.dao.OnlineOrderingModifierDao
import com.taltenex.cache.database.dao.OnlineOrderingModifierItemDao
import com.taltenex.cache.database.dao.OnlineOrderingReorderDao
import com.taltenex.cache.database.dao.OnlineOrderingReorderItemDao
import com.taltenex.cache.database.dao.OnlineOrderingReorderModifierDao
import com.taltenex.cache.database.dao.OnlineOrderingVenueSettingsDao
import com.taltenex.cache.database.dao.UserOrdersDao
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketItemModifierItemCrossRef
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierWithItems
import com.taltenex.cache.mapper.online_ordering.CachedCurrencyTypeMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingBasketItemMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingBasketWithModifiersMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingCategoryWithItemsMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingMenuCategoryMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingMenuItemMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingMenuItemModifierMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingMenuMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingMenusWithItemsMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingModifierItemMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingModifierWithItemsMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingReorderMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingVenueSettingsMapper
import com.taltenex.cache.mapper.online_ordering.CachedOnlineOrderingVenuesMapper
import com.taltenex.cache.mapper.online_ordering.CachedUserOrdersMapper
import com.taltenex.cache.mapper.online_ordering.OnlineOrderingReorderEmbedMapper
import com.taltenex.core.extension.mapList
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
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds no in-memory state of its own: every read and write goes straight to the injected DAOs, so
 * consistency depends only on the order of DAO calls inside each method.
 */
class OnlineOrderingCacheDataSource @Inject constructor(
    private val onlineOrderingVenueSettingsDao: OnlineOrderingVenueSettingsDao,
    private val cachedOnlineOrderingMenuCategoryMapper: CachedOnlineOrderingMenuCategoryMapper,
    private val userOrdersDao: UserOrdersDao,
    private val onlineOrderingBasketItemDao: OnlineOrderingBasketItemDao,
    private val onlineOrderingMenuDao: OnlineOrderingMenuDao,
    private val onlineOrderingModifierItemDao: OnlineOrderingModifierItemDao,
    private val onlineOrderingModifierDao: OnlineOrderingModifierDao,
    private val onlineOrderingMenuItemDao: OnlineOrderingMenuItemDao,
    private val onlineOrderingMenuCategoryDao: OnlineOrderingMenuCategoryDao,
    private val onlineOrderingBasketItemModifierDao: OnlineOrderingBasketItemModifierDao,
    private val cachedOnlineOrderingVenueSettingsMapper: CachedOnlineOrderingVenueSettingsMapper,
    private val cachedOnlineOrderingCategoryWithItemsMapper: CachedOnlineOrderingCategoryWithItemsMapper,
    private val cachedOnlineOrderingVenuesMapper: CachedOnlineOrderingVenuesMapper,
    private val cachedUserOrdersMapper: CachedUserOrdersMapper,
    private val cachedOnlineOrderingMenuMapper: CachedOnlineOrderingMenuMapper,
    private val cachedOnlineOrderingBasketItemMapper: CachedOnlineOrderingBasketItemMapper,
    private val cachedOnlineOrderingMenuItemMapper: CachedOnlineOrderingMenuItemMapper,
    private val cachedOnlineOrderingBasketWithModifiersMapper: CachedOnlineOrderingBasketWithModifiersMapper,
    private val cachedOnlineOrderingMenusWithItemsMapper: CachedOnlineOrderingMenusWithItemsMapper,
    private val cachedOnlineOrderingModifierWithItemsMapper: CachedOnlineOrderingModifierWithItemsMapper,
    private val cachedOnlineOrderingMenuItemModifierMapper: CachedOnlineOrderingMenuItemModifierMapper,
    private val cachedCurrencyTypeMapper: CachedCurrencyTypeMapper,
    private val cachedOnlineOrderingModifierItemMapper: CachedOnlineOrderingModifierItemMapper,
    private val onlineOrderingReorderDao: OnlineOrderingReorderDao,
    private val onlineOrderingReorderItemDao: OnlineOrderingReorderItemDao,
    private val onlineOrderingReorderModifierDao: OnlineOrderingReorderModifierDao,
    private val onlineOrderingReorderEmbedMapper: OnlineOrderingReorderEmbedMapper,
    private val cachedOnlineOrderingReorderMapper: CachedOnlineOrderingReorderMapper,
) : OnlineOrderingCache {
    // Falls back to an empty string when the DAO has no stored timestamp, so callers always
    // receive a non-null String.
    override suspend fun getOnlineOrderingVenueSettingsTimestamp(): String =
        onlineOrderingVenueSettingsDao.getUTimestamp() ?: ""

    // Maps each entity to its cached row and spreads the resulting array into the vararg insert;
    // an empty list results in an insert call with no arguments.
    override suspend fun insertOnlineOrderingVenueSettings(onlineOrderingVenueSettings: List<OnlineOrderingVenueSettingEntity>) =
        onlineOrderingVenueSettingsDao.insert(
            *onlineOrderingVenueSettings
                .map(cachedOnlineOrderingVenueSettingsMapper::map)
                .toTypedArray()
        )

    // Deletes menu items, modifiers, modifier items, menus and categories, in that order; basket,
    // order and reorder tables are left untouched.
    override suspend fun clearMenus() {
        onlineOrderingMenuItemDao.deleteAll()
        onlineOrderingModifierDao.deleteAll()
        onlineOrderingModifierItemDao.deleteAll()
        onlineOrderingMenuDao.deleteAll()
        onlineOrderingMenuCategoryDao.deleteAll()
    }

    override suspend fun clearOrders() {
        userOrdersDao.clear()
    }

    // Passes the nullable search query and category straight to the DAO, which decides how null
    // filters are treated; each emitted list is converted with the venues mapper.
    override fun getOnlineOrderingVenues(
        searchQuery: String?,
        category: String?,
    ): Flow<List<OnlineOrderingVenuesEntity>> =
        onlineOrderingVenueSettingsDao.getOnlineOrderingVenues(
            searchQuery,
            category
        )
            .mapList(cachedOnlineOrderingVenuesMapper::map)

    // Same as the overload above, but the DAO query also restricts venues to the given loyalty
    // scheme id.
    override fun getOnlineOrderingVenues(
        loyaltySchemeId: Int,
        searchQuery: String?,
        category: String?,
    ): Flow<List<OnlineOrderingVenuesEntity>> =
        onlineOrderingVenueSettingsDao.getOnlineOrderingVenuesWithSchemeId(
            loyaltySchemeId,
            searchQuery,
            category
        )
            .mapList(cachedOnlineOrderingVenuesMapper::map)

    override fun getOnlineOrderingMaxStamps(venueId: Int): Flow<Int?> =
        onlineOrderingVenueSettingsDao.getMaxStamps(venueId)

    // Orders are written with mapFromEntity and read back with mapToEntity, so both directions of
    // the mapper must stay consistent for a round trip.
    override suspend fun insertUserOrders(userOrders: List<UserOrderEntity>) =
        userOrdersDao.insert(
            *userOrders.map(cachedUserOrdersMapper::mapFromEntity).toTypedArray()
        )

    override fun getOrders(): Flow<List<UserOrderEntity>> =
        userOrdersDao.getOrders()
            .map { orders -> orders.map(cachedUserOrdersMapper::mapToEntity) }

    // A missing order is emitted as null rather than filtered out, so collectors see the absence
    // explicitly.
    override fun getOrder(orderId: Int) =
        userOrdersDao.getOrder(orderId = orderId)
            .map { it?.let(cachedUserOrdersMapper::mapToEntity) }

    // Which order counts as latest, pending or completed is decided entirely by the DAO query;
    // this method only maps a non-null row.
    override fun getLatestPendingOrCompletedOrder(): Flow<UserOrderEntity?> =
        userOrdersDao.getLatestPendingOrCompletedOrder()
            .map { it?.let(cachedUserOrdersMapper::mapToEntity) }

    // Unlike insertMenuItems, nothing is deleted first, so existing menu rows stay unless the
    // DAO's conflict strategy replaces them.
    override suspend fun insertVenueMenus(onlineOrderingMenus: List<OnlineOrderingMenuEntity>) =
        onlineOrderingMenuDao.insert(
            *onlineOrderingMenus.map(cachedOnlineOrderingMenuMapper::mapFromEntity).toTypedArray()
        )

    override fun getMenuItems(menuId: Int) =
        onlineOrderingMenuItemDao.getMenuItems(
            menuId
        ).mapList(cachedOnlineOrderingMenuItemMapper::mapToEntity)

    // The id is passed to the DAO's single-item query, and filterNotNull drops null emissions.
    // While no matching row exists, collectors receive nothing instead of null, and the flow does
    // not complete on its own.
    override fun getMenuItem(menuId: Int) =
        onlineOrderingMenuItemDao.getMenuItem(
            menuId
        ).filterNotNull().map(cachedOnlineOrderingMenuItemMapper::mapToEntity)

    override fun getMenusWithItems(venueId: Int, deliveryMethod: Int) =
        onlineOrderingMenuDao.getOnlineOrderingMenusWithItems(venueId, deliveryMethod)
            .mapList(cachedOnlineOrderingMenusWithItemsMapper::mapToEntity)

    // Returns the DAO result unchanged, with no mapping step.
    override suspend fun getVenueMenuIds(venueId: Int) =
        onlineOrderingMenuDao.getOnlineOrderingVenueMenuIds(
            venueId
        )

    // Every cached menu item is deleted before the new ones are inserted, so each call replaces
    // items for all menus, not just the menu the new items belong to.
    override suspend fun insertMenuItems(menuItems: List<OnlineOrderingMenuItemEntity>) {
        onlineOrderingMenuItemDao.deleteAll()
        onlineOrderingMenuItemDao.insert(
            *menuItems
                .map(cachedOnlineOrderingMenuItemMapper::mapFromEntity)
                .toTypedArray()
        )
    }

    // Modifier rows are inserted before their items, so the parent rows exist by the time the
    // child rows reference them.
    override suspend fun insertMenuItemModifiers(modifiers: List<OnlineOrderingMenuItemModifierEntity>) {
        onlineOrderingModifierDao.insert(
            *modifiers
                .map(cachedOnlineOrderingMenuItemModifierMapper::map)
                .toTypedArray()
        )
        // Pairs every item with the id of the modifier that contains it, then stamps that id onto
        // the mapped row. For example, modifier 7 holding items a and b yields two rows, both with
        // modifierId 7.
        val items = modifiers
            .flatMap { entity -> entity.items.map { entity.id to it } }
            .map { (modifierId, item) ->
                cachedOnlineOrderingModifierItemMapper
                    .mapFromEntity(item)
                    .copy(modifierId = modifierId)
            }
            .toTypedArray()
        onlineOrderingModifierItemDao.insert(*items)
    }

    // The DAO result comes back in the database's own order, so it is reordered to follow
    // modifierIds before mapping. For ids [5, 2] the output lists modifier 5 first and then
    // modifier 2.
    override fun getMenuItemModifiers(modifierIds: List<Int>) =
        onlineOrderingModifierDao.getModifiers(modifierIds)
            .map { modifiersWithItems ->
                modifiersWithItems.orderBy(modifierIds)
            }
            .mapList(cachedOnlineOrderingModifierWithItemsMapper::map)

    override fun getMenuItemModifiersItems(modifierIds: List<Int>): Flow<List<OnlineOrderingModifierItemEntity>> =
        onlineOrderingModifierDao.getModifierItems(modifierIds)
            .mapList(cachedOnlineOrderingModifierItemMapper::mapToEntity)

    // Builds an id lookup and walks the requested ids. Ids with no row are skipped, a repeated id
    // yields the same row twice, and if two rows share an id, associateBy keeps the last one.
    private fun List<CachedOnlineOrderingModifierWithItems>.orderBy(modifierIds: List<Int>): List<CachedOnlineOrderingModifierWithItems> {
        val list = this.associateBy { it.modifier.id }
        return modifierIds.mapNotNull { list[it] }
    }

    // Inserts the basket row first, because the generated id it returns is needed as basketId on
    // each modifier cross-reference. The Long id is narrowed with toInt both there and in the
    // return value.
    override suspend fun addBasketItem(onlineOrderingBasketItemEntity: OnlineOrderingBasketItemRequestEntity): Int {
        val insertedItemId = onlineOrderingBasketItemDao.insertWithReturnId(
            cachedOnlineOrderingBasketItemMapper.map(
                onlineOrderingBasketItemEntity
            )
        )
        // Writes one cross-reference per selected modifier item id, each tagged with the new
        // basket id and the menu item id. An empty selection produces an insert call with no rows.
        onlineOrderingBasketItemModifierDao.insert(
            *onlineOrderingBasketItemEntity.selectedModifiers.map { modifierItemId ->
                CachedOnlineOrderingBasketItemModifierItemCrossRef(
                    basketId = insertedItemId.toInt(),
                    itemId = onlineOrderingBasketItemEntity.menuItemId,
                    modifierItemId = modifierItemId
                )
            }.toTypedArray()
        )
        return insertedItemId.toInt()
    }

    // Looks up the basket entry that matches both the menu item and the exact modifier set; if
    // none matches, nothing is updated.
    override suspend fun updateBasketItemQuantity(itemId: Int, modifierIds: List<Int>, quantity: Int) {
        findBasketId(itemId, modifierIds)?.let {
            onlineOrderingBasketItemDao.updateQuantity(
                it,
                quantity
            )
        }
    }

    // Use this overload when the basket id is already known, which skips the modifier matching in
    // findBasketId.
    override suspend fun updateBasketItemQuantity(basketId: Int, quantity: Int) {
        onlineOrderingBasketItemDao.updateQuantity(basketId, quantity)
    }

    // Deletes the basket row and then its modifier cross-references, both keyed by the same found
    // basket id; nothing happens if no entry matches.
    override suspend fun removeBasketItem(itemId: Int, modifierIds: List<Int>) {
        findBasketId(itemId, modifierIds)?.let {
            onlineOrderingBasketItemDao.removeItem(it)
            onlineOrderingBasketItemModifierDao.clearBasketItemModifiers(it)
        }
    }

    // Resolves a menu item plus a modifier selection to a single basket id. Two different
    // strategies are used, depending on whether any modifiers were requested.
    private suspend fun findBasketId(itemId: Int, modifierIds: List<Int>): Int? {
        if (modifierIds.isNotEmpty()) {
            // Takes the first basket of this item whose modifier ids all appear in the request and
            // whose modifier count equals the request size. For a request of [3, 5], a basket
            // holding {5, 3} matches, {3} fails on size, and {3, 5, 6} fails because 6 is not
            // requested.
            return onlineOrderingBasketItemDao.getBasketItems(itemId)
                .find { basket ->
                    basket.modifiers.all { modifier -> modifierIds.contains(modifier.id) } && basket.modifiers.size == modifierIds.size
                }?.let {
                    // The embedded basket may be null, in which case null is returned even though
                    // a match was found.
                    it.basket?.id
                }
        } else {
            // Makes one modifier-item query per basket id of this item, so the cost grows with the
            // number of basket entries for that item.
            val basketIds = onlineOrderingBasketItemDao.getBasketIds(itemId)
            val basketIdToModifierItemsMap = basketIds.map { basketId ->
                val modifierItemIds = onlineOrderingBasketItemModifierDao.getItems(basketId)
                modifierItemIds to basketId
            }
            // Without modifiers, pick the basket entry that has no modifier items
            return basketIdToModifierItemsMap.find { it.first == null }?.second
        }
    }

    // Returns whatever the DAO's increment-and-read call yields, with no mapping step.
    override suspend fun incrementBasketItemQuantity(basketId: Int) =
        onlineOrderingBasketItemDao.incrementAndGetQuantity(
            basketId
        )

    // Flow form for several menu items, suited to observing live changes; the suspend overload
    // below returns a one-off list for a single item.
    override fun getBasketItemsWithModifiers(menuItemIds: List<Int>): Flow<List<OnlineOrderingBasketItemEntity>> =
        onlineOrderingBasketItemDao.getBasketItems(menuItemIds)
            .mapList(cachedOnlineOrderingBasketWithModifiersMapper::map)

    // Reads the same relation that findBasketId matches against, but maps each entry to the
    // data-layer entity.
    override suspend fun getBasketsWithModifiers(menuItemId: Int): List<OnlineOrderingBasketItemEntity> =
        onlineOrderingBasketItemDao.getBasketItems(menuItemId)
            .map(cachedOnlineOrderingBasketWithModifiersMapper::map)

    // A missing venue is emitted as null rather than filtered out.
    override fun getOnlineOrderingVenue(venueId: Int): Flow<OnlineOrderingVenuesEntity?> =
        onlineOrderingVenueSettingsDao.getOnlineOrderingVenue(venueId)
            .map { it?.let(cachedOnlineOrderingVenuesMapper::map) }

    // Inserts categories without deleting first, so older rows remain unless the DAO's conflict
    // strategy replaces them.
    override suspend fun insertMenuCategories(menuCategories: List<OnlineOrderingMenuCategoryEntity>) =
        onlineOrderingMenuCategoryDao.insert(
            *menuCategories.map(cachedOnlineOrderingMenuCategoryMapper::mapFromEntity).toTypedArray()
        )

    // Within each category, items with the higher ord come first. Ties are then sorted by id
    // ascending. For B (ord 1), C (ord 2) and A (ord 2, lower id than C), the order is A, C, B.
    override fun getMenuCategories(menuId: Int): Flow<List<OnlineOrderingCategoryWithItemsEntity>> =
        onlineOrderingMenuCategoryDao.getOnlineOrderingCategories(menuId)
            .mapList { onlineOrderingCategoryWithItemsEntity ->
                cachedOnlineOrderingCategoryWithItemsMapper.mapToEntity(
                    onlineOrderingCategoryWithItemsEntity
                        .copy(
                            cachedOnlineOrderingMenuItems = onlineOrderingCategoryWithItemsEntity.cachedOnlineOrderingMenuItems.sortedWith(
                                compareByDescending<CachedOnlineOrderingMenuItem> { it.ord }
                                    .thenBy { it.id }
                            )
                        )
                )
            }

    // Although declared suspend, it returns the DAO's Flow unchanged; the ids are only produced
    // when that flow is collected.
    override suspend fun getVenueActiveMenusIds(venueId: Int, deliveryMethod: Int): Flow<List<Int>> =
        onlineOrderingMenuDao.getActiveMenusIds(venueId, deliveryMethod)

    override fun getCurrentBasketMenuItemId(): Flow<Int?> =
        onlineOrderingBasketItemDao.getCurrentMenuItemId()

    override fun getMenuId(menuItemId: Int): Flow<Int> =
        onlineOrderingMenuItemDao.getMenuId(menuItemId)

    override fun getVenueId(menuId: Int): Flow<Int> =
        onlineOrderingMenuDao.getVenueId(menuId)

    // A venue with no stored currency is emitted as null; otherwise the value is converted through
    // the currency mapper.
    override fun getVenueCurrency(venueId: Int): Flow<EmbargoCurrencyType?> =
        onlineOrderingVenueSettingsDao.getVenueCurrency(venueId)
            .map { it?.let(cachedCurrencyTypeMapper::mapFromEntity) }

    // Falls back to an empty string when no order timestamp is stored, in the same way as the
    // venue settings timestamp.
    override suspend fun getUserOrderUTimestamp(): String =
        userOrdersDao.getLatestUTimeStamp() ?: ""

    // Clears basket rows and every modifier cross-reference together, so no cross-references are
    // left pointing at deleted basket ids.
    override suspend fun clearBasketItems() {
        onlineOrderingBasketItemDao.clearBasketItems()
        onlineOrderingBasketItemModifierDao.clearBasketItemsModifiers()
    }

    override fun hasRecentPendingOrder(): Flow<Boolean> =
        userOrdersDao.hasRecentPendingOrder()

    // Only the basket-item DAO is called here; unlike removeBasketItem, the modifier
    // cross-reference DAO is not touched.
    override suspend fun clearBasketZeroQuantityItems() {
        onlineOrderingBasketItemDao.clearBasketZeroQuantityItems()
    }

    override fun getMenuItemIdsByMenuIds(menuIds: List<Int>): Flow<List<Int>> =
        onlineOrderingMenuItemDao.getMenuItemIdsByMenuIds(menuIds)

    // Both this check and the pickup check below pass the loyalty scheme id to the DAO, which
    // computes the boolean.
    override fun doesDeliveryOnlineOrdering(loyaltySchemeId: Int): Flow<Boolean> =
        onlineOrderingVenueSettingsDao.doesOnlineOrderingDelivery(loyaltySchemeId)

    override fun doesPickupOnlineOrdering(loyaltySchemeId: Int): Flow<Boolean> =
        onlineOrderingVenueSettingsDao.doesOnlineOrderingPickup(loyaltySchemeId)

    // Replaces the whole reorder cache: all three tables are emptied first, so an empty input list
    // leaves them empty.
    override suspend fun updateReorders(onlineOrderingReorders: List<OnlineOrderingReorderEntity>) {
        onlineOrderingReorderDao.deleteAll()
        onlineOrderingReorderItemDao.deleteAll()
        onlineOrderingReorderModifierDao.deleteAll()
        // The mapper splits each reorder into a triple of the reorder row, its item rows and its
        // modifier rows. These are inserted parent first, then items, then modifiers.
        onlineOrderingReorders
            .map(cachedOnlineOrderingReorderMapper::invoke)
            .forEach { triple ->
                onlineOrderingReorderDao.insert(triple.first)
                onlineOrderingReorderItemDao.insert(
                    *triple.second.toTypedArray()
                )
                onlineOrderingReorderModifierDao.insert(
                    *triple.third.toTypedArray()
                )
            }
    }

    // Not a Flow and not suspend: it returns one snapshot list built by running every embedded row
    // through the embed mapper.
    override fun getReorders(): List<OnlineOrderingReorderEntity> =
        onlineOrderingReorderDao.getAllCachedOnlineOrderingReorders()
            .map(onlineOrderingReorderEmbedMapper::invoke)

    // Returns null when the DAO finds no reorder for the order id; otherwise the embedded row is
    // converted.
    override fun getReorder(orderId: Int): OnlineOrderingReorderEntity? =
        onlineOrderingReorderDao.getCachedOnlineOrderingReorder(
            orderId = orderId
        )
            ?.let(onlineOrderingReorderEmbedMapper::invoke)
}
