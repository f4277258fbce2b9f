package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedLoyaltyScheme
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface LoyaltySchemeDao : BaseDao<CachedLoyaltyScheme> {
    /**
     * An empty name matches every scheme, because '%' || '' || '%' is just '%'. A null isFavourite
     * drops the favourite filter. SQLite LIKE ignores ASCII case.
     */
    @Query(
        "SELECT * FROM CachedLoyaltyScheme WHERE loyaltySchemeName like '%' || :loyaltySchemesName || '%' AND (:isFavourite is NULL OR isFavourite = :isFavourite) "
    )
    suspend fun getLoyaltySchemes(
        loyaltySchemesName: String,
        isFavourite: Boolean?
    ): List<CachedLoyaltyScheme>

    /**
     * An empty ids list gives an empty result.
     */
    @Query("SELECT * FROM CachedLoyaltyScheme WHERE id in (:ids) ")
    suspend fun getLoyaltySchemes(ids: List<Int>): List<CachedLoyaltyScheme>

    // Used to retrieve most recent uTimestamp
    @Query("SELECT uTimeStamp FROM CachedLoyaltyScheme ORDER BY uTimeStamp DESC LIMIT 1")
    suspend fun getLatestUTimeStamp(): String?

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE id = :id limit 1")
    suspend fun getScheme(id:Int): CachedLoyaltyScheme?

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE id = :id and isActive = 1 and isDeleted = 0 limit 1")
    suspend fun getActiveScheme(id:Int): CachedLoyaltyScheme?

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE isFavourite = :isFavourite AND isActive = 1 AND  isDeleted = 0 ORDER BY favouriteDate DESC")
    suspend fun getFavourites(isFavourite: Boolean = true): List<CachedLoyaltyScheme>

    // favouriteDate is stored as epoch millis
    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 1, favouriteDate = CAST(strftime('%s', 'now') AS INTEGER) * 1000 WHERE id = :id")
    suspend fun favouriteScheme(id: Int)

    /**
     * Also resets favouriteDate to 0. clearFavorites, unlike this, leaves the old date in place.
     */
    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 0, favouriteDate = 0 WHERE id = :id")
    suspend fun unFavouriteScheme(id: Int)

    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 0 WHERE isFavourite = 1")
    suspend fun clearFavorites()

    /**
     * Only sets flags and leaves favouriteDate untouched. Call clearFavorites first to replace the
     * favourite set rather than add to it.
     */
    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 1 WHERE id in (:favourites)")
    suspend fun updateFavourites(favourites: List<Int>)

    /**
     * Not suspend, so it blocks the caller. Room rejects it on the main thread by default.
     */
    @Query("DELETE FROM CachedLoyaltyScheme")
    fun removeLoyaltySchemes()
}
