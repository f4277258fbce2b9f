/*
 * Remote calls for loyalty schemes: fetch schemes from an optional timestamp, fetch favourite
 * scheme IDs, and add or remove one favourite by ID, each wrapped in Result.
 */
package com.taltenex.data.repository.loyalty_scheme_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.LoyaltySchemeEntity

interface LoyaltySchemeRemote {
    suspend fun updateLoyaltySchemes(uTimeStamp: String?): Result<List<LoyaltySchemeEntity>>
    suspend fun updateFavouriteLoyaltySchemes(): Result<List<Int>>
    suspend fun addFavouriteLoyaltySchemes(schemeID: Int): Result<Unit>
    suspend fun removeFavouriteLoyaltySchemes(schemeID: Int): Result<Unit>
}
