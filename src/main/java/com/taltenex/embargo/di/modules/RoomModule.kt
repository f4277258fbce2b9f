/*
 * Opens the app's two Room databases once per application graph and hands out their DAOs through
 * Hilt. The two @Singleton providers build the business database, with a migration list and
 * destructive fallback, and the local database, with neither. Every DAO provider takes one of
 * those singletons as a parameter and returns a DAO from it, so all DAO users share the same two
 * database instances. The point and log DAOs come from the local database. Every other DAO comes
 * from the business database, including the tipping and promotion DAOs whose types live in other
 * packages.
 */
package com.taltenex.embargo.di.modules

import android.content.Context

import androidx.room.Room

import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.cache.database.dao.ClaimHistoryDao
import com.taltenex.cache.database.dao.LogDao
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
import com.taltenex.cache.database.dao.PointDao
import com.taltenex.cache.database.dao.PointHistoryDao
import com.taltenex.cache.database.dao.RewardDao
import com.taltenex.cache.database.dao.SortedVenueLocationDao
import com.taltenex.cache.database.dao.UserOrdersDao
import com.taltenex.cache.database.dao.VenueAndStatsDao
import com.taltenex.cache.database.dao.VenueDao
import com.taltenex.cache.roomdb.EMBARGO_BUSINESS_MIGRATION_1_2
import com.taltenex.cache.roomdb.EMBARGO_BUSINESS_MIGRATION_2_3
import com.taltenex.cache.roomdb.EMBARGO_BUSINESS_MIGRATION_3_4
import com.taltenex.cache.roomdb.EMBARGO_BUSINESS_MIGRATION_6_7
import com.taltenex.database.dao.TippingDao
import com.taltenex.promo_redemption.database.dao.PromotionDao

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * Room chains the registered migrations by their start and end versions. If no chain leads
     * from the installed schema version to the current one, fallbackToDestructiveMigration drops
     * and recreates every table, and this cached business data is refetched rather than the open
     * failing. The string is the database file name, and changing it makes Room open a new, empty
     * file. The application context keeps this process-long singleton from holding a shorter-lived
     * context.
     */
    @Provides
    @Singleton
    fun provideBusinessRoomDatabase(@ApplicationContext context: Context) : EmbargoBusinessDatabase =
        Room.databaseBuilder(
            context,
            EmbargoBusinessDatabase::class.java,
            "embargo-business-db"
        ).addMigrations(EMBARGO_BUSINESS_MIGRATION_1_2, EMBARGO_BUSINESS_MIGRATION_2_3,
            EMBARGO_BUSINESS_MIGRATION_3_4,
            EMBARGO_BUSINESS_MIGRATION_6_7
        ).fallbackToDestructiveMigration().build()

    /**
     * Has no migrations and no destructive fallback. Raising this database's schema version
     * without adding a matching migration makes Room throw an IllegalStateException when the
     * database is first opened.
     */
    @Provides
    @Singleton
    fun provideLocalRoomDatabase(@ApplicationContext context: Context) : EmbargoLocalDatabase =
        Room.databaseBuilder(context, EmbargoLocalDatabase::class.java, "embargo-local-db").build()

    /**
     * The DAO providers are unscoped, so Hilt calls the database getter at each injection. Sharing
     * comes from the singleton database passed in.
     */
    @Provides
    fun providesOfferDAO(embargoDatabase: EmbargoBusinessDatabase): OfferDao = embargoDatabase.OfferDao()

    /**
     * Points come from the local database, so they are untouched by the business database's
     * destructive fallback.
     */
    @Provides
    fun providesPointDAO(embargoLocalDatabase: EmbargoLocalDatabase): PointDao = embargoLocalDatabase.PointDao()

    @Provides
    fun providesVenueDAO(embargoDatabase: EmbargoBusinessDatabase): VenueDao = embargoDatabase.VenueDao()

    @Provides
    fun providesVenueLocationDAO(embargoDatabase: EmbargoBusinessDatabase): SortedVenueLocationDao =
        embargoDatabase.SortedVenueLocationDao()

    /**
     * Dagger keys on the VenueAndStatsDao return type; the database getter that supplies it is
     * named VenueEntityDao.
     */
    @Provides
    fun providesVenueEntityDAO(embargoDatabase: EmbargoBusinessDatabase): VenueAndStatsDao =
        embargoDatabase.VenueEntityDao()

    @Provides
    fun providesLoyaltySchemeDAO(embargoDatabase: EmbargoBusinessDatabase): LoyaltySchemeDao =
        embargoDatabase.LoyaltySchemeDao()

    @Provides
    fun providesPointHistoryDAO(embargoDatabase: EmbargoBusinessDatabase): PointHistoryDao =
        embargoDatabase.PointHistoryDao()

    @Provides
    fun providesMessageDAO(embargoDatabase: EmbargoBusinessDatabase): MessageDao =
        embargoDatabase.MessageDao()

    @Provides
    fun providesRewardDAO(embargoDatabase: EmbargoBusinessDatabase): RewardDao =
        embargoDatabase.RewardDao()

    @Provides
    fun providesClaimHistoryDAO(embargoDatabase: EmbargoBusinessDatabase): ClaimHistoryDao =
        embargoDatabase.ClaimHistoryDao()

    /**
     * TippingDao is declared outside the cache module but is still served by the business
     * database.
     */
    @Provides
    fun providesTippingDAO(embargoDatabase: EmbargoBusinessDatabase): TippingDao =
        embargoDatabase.TippingDao()

    /**
     * Logs, like points, live in the local database.
     */
    @Provides
    fun providesLogDAO(embargoLocalDatabase: EmbargoLocalDatabase): LogDao =
        embargoLocalDatabase.LogDao()

    /**
     * Provides the venue-settings DAO specifically, despite the broader method name.
     */
    @Provides
    fun providesOnlineOrderingDAO(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingVenueSettingsDao =
        embargoDatabase.OnlineOrderingVenueSettingsDao()

    @Provides
    fun providesOnlineOrderingAddressDaoDAO(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingAddressDao =
        embargoDatabase.OnlineOrderingAddressDao()

    @Provides
    fun providesUsersOrdersDAO(embargoDatabase: EmbargoBusinessDatabase): UserOrdersDao =
        embargoDatabase.UsersOrdersDao()

    @Provides
    fun providesOnlineOrderingMenusDAO(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingMenuDao =
        embargoDatabase.OnlineOrderingMenusDao()

    @Provides
    fun provideOnlineOrderingMenuCategoryDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingMenuCategoryDao =
        embargoDatabase.OnlineOrderingMenuCategoryDao()

    /**
     * PromotionDao also comes from another package and is likewise served by the business
     * database.
     */
    @Provides
    fun providePromoDao(embargoDatabase: EmbargoBusinessDatabase): PromotionDao =
        embargoDatabase.PromoDao()

    @Provides
    fun providesOnlineOrderingMenuItemsDAO(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingMenuItemDao =
        embargoDatabase.OnlineOrderingMenuItemDao()

    @Provides
    fun providesOnlineOrderingMenuItemModifierDAO(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingModifierDao =
        embargoDatabase.OnlineOrderingModifierDao()

    /**
     * The basket item DAO and basket item modifier DAO come from the same database instance, so
     * code using both works against one shared store.
     */
    @Provides
    fun providesOnlineOrderingBasketItemDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingBasketItemDao =
        embargoDatabase.OnlineOrderingBasketItemDao()

    @Provides
    fun providesOnlineOrderingBasketItemModifierDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingBasketItemModifierDao =
        embargoDatabase.OnlineOrderingBasketItemModifierDao()

    @Provides
    fun providesOnlineOrderingModifierItemDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingModifierItemDao =
        embargoDatabase.OnlineOrderingModifierItemDao()

    /**
     * The reorder, reorder item and reorder modifier DAOs are provided separately but share the
     * one business database.
     */
    @Provides
    fun providesOnlineOrderingReorderDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingReorderDao =
        embargoDatabase.OnlineOrderingReorderDao()

    @Provides
    fun providesOnlineOrderingReorderItemDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingReorderItemDao =
        embargoDatabase.OnlineOrderingReorderItemDao()

    /**
     * Last DAO provider. A new DAO type needs a getter on its database class and a provider like
     * this one before it can be injected.
     */
    @Provides
    fun providesOnlineOrderingReorderModifierDao(embargoDatabase: EmbargoBusinessDatabase): OnlineOrderingReorderModifierDao =
        embargoDatabase.OnlineOrderingReorderModifierDao()
}
