/*
 * Reads and updates cached loyalty schemes: filtering by name and favourite, lookup by id, the
 * newest update stamp, and the favourite flag. Favourite changes are plain UPDATEs on existing
 * rows, so they do nothing for ids that are not cached yet.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedLoyaltyScheme
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface LoyaltySchemeDao : BaseDao<CachedLoyaltyScheme> {
    /**
     * The name matches as a substring through LIKE with % on both sides, which SQLite compares
     * case-insensitively for ASCII; an empty name matches every row. A null isFavourite skips that
     * filter, while true or false keeps only rows with that flag.
     */
    @Query(
        "SELECT * FROM CachedLoyaltyScheme WHERE name like '%' || :loyaltySchemesName || '%' AND (:isFavourite is NULL OR isFavourite = :isFavourite) "
    )
    suspend fun getLoyaltySchemes(
        loyaltySchemesName: String,
        isFavourite: Boolean?
    ): List<CachedLoyaltyScheme>

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE id in (:ids) ")
    suspend fun getLoyaltySchemes(ids: List<Int>): List<CachedLoyaltyScheme>

    // Used to retrieve most recent uTimestamp
    @Query("SELECT uTimeStamp FROM CachedLoyaltyScheme ORDER BY uTimeStamp DESC LIMIT 1")
    suspend fun getLatestUTimeStamp(): String?

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE id = :id limit 1")
    suspend fun getScheme(id:Int): CachedLoyaltyScheme?

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE id = :id and active = 1 limit 1")
    suspend fun getActiveScheme(id:Int): CachedLoyaltyScheme?

    @Query("SELECT * FROM CachedLoyaltyScheme WHERE isFavourite = :isFavourite AND active = 1")
    suspend fun getFavourites(isFavourite: Boolean = true): List<CachedLoyaltyScheme>

    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 1 WHERE id = :id")
    suspend fun favouriteScheme(id: Int)

    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 0 WHERE id = :id")
    suspend fun unFavouriteScheme(id: Int)

    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 0 WHERE isFavourite = 1")
    suspend fun clearFavorites()

    /**
     * Only sets flags. Call clearFavorites first to replace the favourite set rather than add to
     * it.
     */
    @Query("UPDATE CachedLoyaltyScheme SET isFavourite = 1 WHERE id in (:favourites)")
    suspend fun updateFavourites(favourites: List<Int>)

    /**
     * Not a suspend function, so it runs on the calling thread, and Room rejects it on the main
     * thread unless the builder allows main-thread queries.
     */
    @Query("DELETE FROM CachedLoyaltyScheme")
    fun removeLoyaltySchemes()
}
