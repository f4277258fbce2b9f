/*
 * Declares loyalty scheme lookups by id, by id list or by name, along with favourites management
 * and a refresh that reports through a Result.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.LoyaltyScheme

import kotlin.Unit

interface LoyaltySchemeRepository {
    /**
     * getScheme and getActiveScheme both have nullable results, so callers must handle a missing
     * scheme.
     */
    suspend fun getScheme(id: Int): LoyaltyScheme?
    suspend fun getActiveScheme(id: Int): LoyaltyScheme?
    suspend fun getSchemes(ids: List<Int>): List<LoyaltyScheme>
    /**
     * Overloads getSchemes by name, and the optional isFavourite defaults to null.
     */
    suspend fun getSchemes(loyaltySchemesName: String, isFavourite: Boolean? = null): List<LoyaltyScheme>
    suspend fun getFavourites(): List<LoyaltyScheme>
    suspend fun addSchemeToFavourites(schemeID: Int): Result<Unit>
    suspend fun removeSchemeFromFavourites(schemeID: Int): Result<Unit>
    suspend fun clearFavorites()
    suspend fun updateLoyaltySchemes(): Result<Unit>
}
