/*
 * Local store of loyalty schemes and favourites: bulk insert and wipe, lookups by ID, ID list or
 * name, and adding, removing, replacing or clearing favourites.
 */
package com.taltenex.data.repository.loyalty_scheme_repository

import com.taltenex.data.entity.LoyaltySchemeEntity

interface LoyaltySchemeCache {

    suspend fun insertLoyaltySchemes(loyaltySchemes: List<LoyaltySchemeEntity>)

    suspend fun getLatestTimeStamp(): String?

    suspend fun getSchemes(ids: List<Int>): List<LoyaltySchemeEntity>

    suspend fun getScheme(id: Int): LoyaltySchemeEntity?

    suspend fun getActiveScheme(id: Int): LoyaltySchemeEntity?

    suspend fun updateFavourites(loyaltySchemeIDs: List<Int>)

    suspend fun getFavourites(): List<LoyaltySchemeEntity>

    suspend fun removeAllSchemes()

    suspend fun clearFavorites()

    /**
     * Overloads getSchemes with a name search; isFavourite is optional and is null when omitted.
     */
    suspend fun getSchemes(loyaltySchemesName: String, isFavourite: Boolean?=null): List<LoyaltySchemeEntity>

    suspend fun addLoyaltySchemeToFavourites(loyaltySchemeID: Int)

    suspend fun removeLoyaltySchemeFromFavourites(loyaltySchemeID: Int)

    suspend fun getFavouriteLoyaltySchemes(): List<LoyaltySchemeEntity>
}
