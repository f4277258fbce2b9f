/*
 * Declares the main Room database of the cache: 26 entity tables and the VenueSummary view,
 * covering promotions, venues, loyalty schemes, offers, points, rewards, claims, messages, user
 * orders, tipping and the online-ordering settings, menu, basket, address and reorder tables. Room
 * generates the subclass, and each abstract function returns the DAO for its tables, so callers
 * reach every table through one open instance of this class. The listed converters turn
 * non-primitive fields into stored column values for all of these tables. The schema version comes
 * from the companion constant.
 */
package com.taltenex.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.taltenex.cache.database.type_convertor.*
import com.taltenex.cache.database.dao.ClaimHistoryDao
import com.taltenex.cache.database.dao.LoyaltySchemeDao
import com.taltenex.cache.database.dao.MessageDao
import com.taltenex.cache.database.dao.OfferDao
import com.taltenex.cache.database.dao.OnlineOrderingAddressDao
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
import com.taltenex.cache.database.dao.PointHistoryDao
import com.taltenex.cache.database.dao.RewardDao
import com.taltenex.cache.database.dao.SortedVenueLocationDao
import com.taltenex.cache.database.dao.UserOrdersDao
import com.taltenex.cache.database.dao.VenueAndStatsDao
import com.taltenex.cache.database.dao.VenueDao
import com.taltenex.cache.database.entity.*
import com.taltenex.cache.database.entity.online_ordering.*
import com.taltenex.database.dao.TippingDao
import com.taltenex.cache.database.model.VenueSummary
import com.taltenex.database.model.CachedTipping
import com.taltenex.promo_redemption.database.dao.PromotionDao
import com.taltenex.promo_redemption.database.model.CachedPromotionEntity
import com.taltenex.promo_redemption.database.model.CachedVenueSummary

/**
 * Every entity class stored here must appear in this list. Room compares the schema it builds
 * against the version stored on the device, so changing any entity or the view without raising
 * VERSION makes Room refuse to open an existing database. With exportSchema = false, no schema
 * file is written at build time.
 */
@Database(
    entities = [
        CachedPromotionEntity::class,
        CachedVenueSummary::class,
        CachedVenue::class,
        CachedLoyaltyScheme::class,
        CachedOffer::class,
        CachedVenueStats::class,
        CachedPoint::class,
        CachedPointHistory::class,
        CachedReward::class,
        CachedClaimHistory::class,
        CachedMessage::class,
        CachedSortedVenueId::class,
        CachedUserOrders::class,
        CachedOnlineOrderingVenueSettings::class,
        CachedOnlineOrderingMenu::class,
        CachedOnlineOrderingMenuCategory::class,
        CachedOnlineOrderingMenuItem::class,
        CachedOnlineOrderingModifierItem::class,
        CachedOnlineOrderingMenuItemModifier::class,
        CachedOnlineOrderingBasketItem::class,
        CachedOnlineOrderingBasketItemModifierItemCrossRef::class,
        CachedTipping::class,
        CachedOnlineOrderingAddress::class,
        CachedOnlineOrderingReorder::class,
        CachedOnlineOrderingReorderItem::class,
        CachedOnlineOrderingReorderItemModifier::class,
    ],
    views = [VenueSummary::class],
    version = EmbargoBusinessDatabase.VERSION,
    exportSchema = false,
)
/**
 * These converters apply to every entity, view and DAO of this database. A field whose type no
 * converter here handles fails at compile time, not at runtime.
 */
@TypeConverters(
    AddressConvertor::class,
    CachedOnlineOrderPreorderItemConvertor::class,
    CachedOnlineOrderingVenueAddressConvertor::class,
    CachedOpeningHourListConvertor::class,
    CachedPrepTimeConvertor::class,
    DoubleListConvertor::class,
    DriverConvertor::class,
    EmbargoCurrencyTypeConvertor::class,
    IntListConverter::class,
    OpeningHoursListConvertor::class,
    OrderItemsListConvertor::class,
    StringListConverter::class,
)
/**
 * DAO getters have capitalized names that do not always match their return types: VenueEntityDao
 * returns VenueAndStatsDao, OnlineOrderingMenusDao returns OnlineOrderingMenuDao and
 * UsersOrdersDao returns UserOrdersDao, so callers must use the function names as written.
 */
abstract class EmbargoBusinessDatabase : RoomDatabase() {
    abstract fun PromoDao(): PromotionDao
    abstract fun VenueDao(): VenueDao
    abstract fun LoyaltySchemeDao(): LoyaltySchemeDao
    abstract fun OfferDao(): OfferDao
    // CachedPoint is an entity both here and in EmbargoLocalDatabase, but this class has no
    // PointDao getter; PointDao is exposed only by the local database.
    abstract fun PointHistoryDao(): PointHistoryDao
    abstract fun RewardDao(): RewardDao
    abstract fun ClaimHistoryDao(): ClaimHistoryDao
    abstract fun MessageDao(): MessageDao
    abstract fun VenueEntityDao(): VenueAndStatsDao
    abstract fun SortedVenueLocationDao(): SortedVenueLocationDao
    abstract fun OnlineOrderingVenueSettingsDao(): OnlineOrderingVenueSettingsDao
    abstract fun OnlineOrderingMenusDao(): OnlineOrderingMenuDao
    abstract fun OnlineOrderingMenuCategoryDao(): OnlineOrderingMenuCategoryDao
    abstract fun OnlineOrderingMenuItemDao(): OnlineOrderingMenuItemDao
    abstract fun OnlineOrderingModifierDao(): OnlineOrderingModifierDao
    abstract fun OnlineOrderingModifierItemDao(): OnlineOrderingModifierItemDao
    abstract fun OnlineOrderingBasketItemDao(): OnlineOrderingBasketItemDao
    abstract fun OnlineOrderingBasketItemModifierDao(): OnlineOrderingBasketItemModifierDao
    abstract fun UsersOrdersDao(): UserOrdersDao
    // TippingDao comes from the com.taltenex.database package, not cache.database.dao, but its
    // CachedTipping table lives in this database.
    abstract fun TippingDao(): TippingDao
    abstract fun OnlineOrderingAddressDao(): OnlineOrderingAddressDao
    abstract fun OnlineOrderingReorderDao(): OnlineOrderingReorderDao
    abstract fun OnlineOrderingReorderModifierDao(): OnlineOrderingReorderModifierDao
    abstract fun OnlineOrderingReorderItemDao(): OnlineOrderingReorderItemDao

    companion object {
        const val VERSION = 35
    }
}
