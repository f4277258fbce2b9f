/*
 * Tells Hilt which concrete class to supply whenever code asks for one of the domain repository
 * interfaces or one of the data-layer cache interfaces. Each abstract @Binds method maps the
 * interface in its return type to the implementation in its single parameter. Dagger reads these
 * signatures at compile time and never calls the methods. When a repository implementation needs a
 * cache interface in its constructor, the matching cache binding in this module supplies the cache
 * data source class. Installing the module in SingletonComponent makes every binding visible
 * across the whole app graph.
 */
package com.taltenex.embargo.di.modules

import com.taltenex.cache.datasource.ClaimHistoryCacheDataSource
import com.taltenex.cache.datasource.LocalCacheDataSource
import com.taltenex.cache.datasource.LogCacheDataSource
import com.taltenex.cache.datasource.LoyaltySchemeCacheDataSource
import com.taltenex.cache.datasource.MessageCacheDataSource
import com.taltenex.cache.datasource.OfferCacheDataSource
import com.taltenex.cache.datasource.OnlineOrderingAddressCacheDataSource
import com.taltenex.cache.datasource.OnlineOrderingCacheDataSource
import com.taltenex.cache.datasource.OnlineOrderingPreferenceCacheDataSource
import com.taltenex.cache.datasource.PointCacheDataSource
import com.taltenex.cache.datasource.PointHistoryCacheDataSource
import com.taltenex.cache.datasource.RewardCacheDataSource
import com.taltenex.cache.datasource.SettingsCacheDataSource
import com.taltenex.cache.datasource.UserCacheDataSource
import com.taltenex.cache.datasource.VenueCacheDataSource
import com.taltenex.data.ClaimHistoryRepositoryImpl
import com.taltenex.data.LocalRepositoryImpl
import com.taltenex.data.LogRepositoryImpl
import com.taltenex.data.LoyaltySchemeRepositoryImpl
import com.taltenex.data.MessageRepositoryImpl
import com.taltenex.data.OfferRepositoryImpl
import com.taltenex.data.OnlineOrderingAddressRepositoryImpl
import com.taltenex.data.OnlineOrderingPreferencesRepositoryImpl
import com.taltenex.data.OnlineOrderingRepositoryImpl
import com.taltenex.data.PointHistoryRepositoryImpl
import com.taltenex.data.PointRepositoryImpl
import com.taltenex.data.RewardRepositoryImpl
import com.taltenex.data.SettingsRepositoryImpl
import com.taltenex.data.UserRepositoryImpl
import com.taltenex.data.VenueRepositoryImpl
import com.taltenex.data.repository.address_repository.OnlineOrderingAddressCache
import com.taltenex.data.repository.claim_history_repository.ClaimHistoryCache
import com.taltenex.data.repository.language_repository.SettingsCache
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.data.repository.log.LogCache
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeCache
import com.taltenex.data.repository.message_repository.MessageCache
import com.taltenex.data.repository.offer_repository.OfferCache
import com.taltenex.data.repository.online_ordering_preferences_repository.OnlineOrderingPreferenceCache
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingCache
import com.taltenex.data.repository.point_history_repository.PointHistoryCache
import com.taltenex.data.repository.point_repository.PointCache
import com.taltenex.data.repository.reward_repository.RewardCache
import com.taltenex.data.repository.user_repository.UserCache
import com.taltenex.data.repository.venue_repository.VenueCache
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.SettingsRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Dagger keys only on the return type, so method names carry no meaning for the graph. Binding
     * the same interface a second time anywhere in SingletonComponent is a compile-time
     * duplicate-binding error, so switching implementations means editing this line rather than
     * adding another. No scope annotation appears here. Whether one instance is shared therefore
     * depends on a scope on the implementation class; without one, every injection point gets a
     * fresh instance.
     */
    @Binds
    abstract fun bindsUserRepository(
        userRepository: UserRepositoryImpl
    ): UserRepository

    /**
     * Cache bindings pair a data-layer cache interface with a class from the cache module. A
     * repository that asks for UserCache therefore receives a UserCacheDataSource.
     */
    @Binds
    abstract fun bindsUserCache(
        userCache: UserCacheDataSource
    ): UserCache

    @Binds
    abstract fun bindsOfferRepository(
        offerRepository: OfferRepositoryImpl
    ): OfferRepository

    @Binds
    abstract fun bindsOfferCache(
        offerCache: OfferCacheDataSource
    ): OfferCache

    @Binds
    abstract fun bindsRewardRepository(
        rewardRepository: RewardRepositoryImpl
    ): RewardRepository

    @Binds
    abstract fun bindsRewardCache(
        rewardCache: RewardCacheDataSource
    ): RewardCache

    /**
     * bindPointRepository and bindPointCache bind the plain point types. The next two methods,
     * although named bindsPointCache and bindsPointRepository, return PointHistoryCache and
     * PointHistoryRepository. Because Dagger distinguishes them only by return type, the
     * near-identical names do not clash.
     */
    @Binds
    abstract fun bindPointRepository(
        pointRepository: PointRepositoryImpl
    ): PointRepository

    @Binds
    abstract fun bindPointCache(
        pointCache: PointCacheDataSource
    ): PointCache

    /**
     * Binds the point-history cache, not the plain point cache bound just above.
     */
    @Binds
    abstract fun bindsPointCache(
        pointCache: PointHistoryCacheDataSource
    ): PointHistoryCache

    /**
     * Binds the point-history repository; the plain PointRepository is bound by
     * bindPointRepository.
     */
    @Binds
    abstract fun bindsPointRepository(
        pointRepository: PointHistoryRepositoryImpl
    ): PointHistoryRepository

    @Binds
    abstract fun bindsVenueRepository(
        venueRepository: VenueRepositoryImpl
    ): VenueRepository

    @Binds
    abstract fun bindsVenueCache(
        venueCache: VenueCacheDataSource
    ): VenueCache

    @Binds
    abstract fun bindsLoyaltySchemeRepository(
        loyaltySchemeRepository: LoyaltySchemeRepositoryImpl
    ): LoyaltySchemeRepository

    @Binds
    abstract fun bindsLoyaltySchemeCache(
        loyaltySchemeCache: LoyaltySchemeCacheDataSource
    ): LoyaltySchemeCache

    @Binds
    abstract fun bindsMessageRepository(
        messageRepository: MessageRepositoryImpl
    ): MessageRepository

    @Binds
    abstract fun bindsMessageCache(
        messageCache: MessageCacheDataSource
    ): MessageCache

    /**
     * The parameter name differs from the types, but only LocalRepository and LocalRepositoryImpl
     * matter for the binding.
     */
    @Binds
    abstract fun bindsLocalRepository(
        localDataRepository: LocalRepositoryImpl
    ): LocalRepository

    @Binds
    abstract fun bindsLocalCache(
        localCache: LocalCacheDataSource
    ): LocalCache

    @Binds
    abstract fun bindsClaimHistoryRepository(
        claimHistoryRepository: ClaimHistoryRepositoryImpl
    ): ClaimHistoryRepository

    @Binds
    abstract fun bindsClaimHistoryCache(
        claimHistoryDataSource: ClaimHistoryCacheDataSource
    ): ClaimHistoryCache

    /**
     * SettingsCache is imported from the language_repository package. The binding needs only its
     * type to match SettingsCacheDataSource.
     */
    @Binds
    abstract fun bindsSettingsRepository(
        repository: SettingsRepositoryImpl
    ): SettingsRepository

    @Binds
    abstract fun bindsSettingsCache(
        cache: SettingsCacheDataSource
    ): SettingsCache

    /**
     * Log storage gets the same repository-plus-cache pair as the other feature areas.
     */
    @Binds
    abstract fun bindsLogRepository(
        loggerRepository: LogRepositoryImpl
    ): LogRepository

    @Binds
    abstract fun bindsLogCache(
        logCache: LogCacheDataSource
    ): LogCache

    /**
     * Online ordering has three repositories (ordering, preferences, address), each paired with
     * one of the three cache bindings below.
     */
    @Binds
    abstract fun bindsOnlineOrderingRepository(
        onlineOrderingRepository: OnlineOrderingRepositoryImpl
    ): OnlineOrderingRepository

    @Binds
    abstract fun bindsOnlineOrderingPreferenceRepository(
        onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepositoryImpl
    ): OnlineOrderingPreferencesRepository

    /**
     * Named bindsAddressRepository, but it returns the online-ordering address repository, so any
     * other address-related interface would need its own binding.
     */
    @Binds
    abstract fun bindsAddressRepository(
        onlineOrderingAddressRepository: OnlineOrderingAddressRepositoryImpl
    ): OnlineOrderingAddressRepository

    @Binds
    abstract fun bindsOnlineOrderingCache(
        onlineCache: OnlineOrderingCacheDataSource
    ): OnlineOrderingCache

    @Binds
    abstract fun bindsOnlineOrderingPreferenceCache(
        onlineOrderingPreferenceCache: OnlineOrderingPreferenceCacheDataSource
    ): OnlineOrderingPreferenceCache

    /**
     * To add a feature, add a method like this one, with the interface as the return type and the
     * implementation as the single parameter.
     */
    @Binds
    abstract fun bindsAddressCache(
        onlineOrderingAddressCache: OnlineOrderingAddressCacheDataSource
    ): OnlineOrderingAddressCache
}
