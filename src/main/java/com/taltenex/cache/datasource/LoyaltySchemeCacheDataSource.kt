package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.LoyaltySchemeDao
import com.taltenex.cache.mapper.CachedLoyaltySchemeBiMapper
import com.taltenex.data.entity.LoyaltySchemeEntity
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeCache
import javax.inject.Inject

/**
 * Local cache implementation of [LoyaltySchemeCache]
 *
 * @property cachedLoyaltySchemeMapper Mapper to map entity to local DB model and vice versa
 * @property loyaltySchemeDao which calls local DB to query local store
 */
class LoyaltySchemeCacheDataSource @Inject constructor(
    private val cachedLoyaltySchemeMapper: CachedLoyaltySchemeBiMapper,
    private val loyaltySchemeDao: LoyaltySchemeDao
) : LoyaltySchemeCache {
    /**
     * Returns null when no active scheme matches the id, and the mapper runs only on a found row.
     */
    override suspend fun getActiveScheme(id: Int): LoyaltySchemeEntity? {
        val activeScheme = loyaltySchemeDao.getActiveScheme(id)
        return activeScheme?.let { cachedLoyaltySchemeMapper.mapToEntity(activeScheme) }
    }

    override suspend fun getScheme(id: Int): LoyaltySchemeEntity? =
        loyaltySchemeDao.getScheme(id)?.let { cachedLoyaltySchemeMapper.mapToEntity(it) }

    override suspend fun getSchemes(ids: List<Int>): List<LoyaltySchemeEntity> =
        loyaltySchemeDao.getLoyaltySchemes(ids)
            .map { cachedLoyaltySchemeMapper.mapToEntity(it) }

    /**
     * Both filters are passed to the DAO unchanged, a null isFavourite included.
     */
    override suspend fun getSchemes(
        loyaltySchemesName: String,
        isFavourite: Boolean?
    ): List<LoyaltySchemeEntity> {
        return loyaltySchemeDao.getLoyaltySchemes(loyaltySchemesName, isFavourite)
            .map {
                cachedLoyaltySchemeMapper.mapToEntity(it)
            }
    }

    /**
     * An empty string stands in when the DAO returns no timestamp, so callers always get a
     * non-null value and must treat "" as the case with no stored timestamp.
     */
    override suspend fun getLatestTimeStamp(): String =
        loyaltySchemeDao.getLatestUTimeStamp() ?: ""

    /**
     * Function to fetch all favourite loyalty schemes
     */
    override suspend fun getFavouriteLoyaltySchemes(): List<LoyaltySchemeEntity> =
        loyaltySchemeDao.getFavourites()
            .map {
                cachedLoyaltySchemeMapper.mapToEntity(it)
            }

    /**
     * Function to remove a specific loyalty scheme from favourites
     */
    override suspend fun removeLoyaltySchemeFromFavourites(loyaltySchemeID: Int) {
        loyaltySchemeDao.unFavouriteScheme(loyaltySchemeID)
    }

    /**
     * Function to add a specific loyalty scheme to favourites
     */
    override suspend fun addLoyaltySchemeToFavourites(loyaltySchemeID: Int) {
        loyaltySchemeDao.favouriteScheme(loyaltySchemeID)
    }

    /**
     * Function to insert a list of loyalty scheme into the database
     */
    override suspend fun insertLoyaltySchemes(loyaltySchemes: List<LoyaltySchemeEntity>) {
        // Each entity is mapped to its cached model and the list is spread into the DAO's vararg
        // insert, so all of them go in a single call.
        loyaltySchemeDao.insert(
            *loyaltySchemes.map {
                cachedLoyaltySchemeMapper.mapFromEntity(it)
            }.toTypedArray()
        )
    }

    /**
     * Function to update the favourite loyalty schemes
     */
    override suspend fun updateFavourites(loyaltySchemeIDs: List<Int>) {
        loyaltySchemeDao.updateFavourites(loyaltySchemeIDs)
    }

    /**
     * Function to fetch all favourite loyalty schemes
     */
    override suspend fun getFavourites(): List<LoyaltySchemeEntity> =
        loyaltySchemeDao.getFavourites()
            .map {
                cachedLoyaltySchemeMapper.mapToEntity(it)
            }


    /**
     * Method to remove all loyalty Schemes from cache
     */
    override suspend fun removeAllSchemes() {
        loyaltySchemeDao.removeLoyaltySchemes()
    }


    override suspend fun clearFavorites() = loyaltySchemeDao.clearFavorites()
}
