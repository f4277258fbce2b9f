/*
 * Declares the claim history contract: update reports through a Result, while the per-scheme and
 * full lookups return plain lists.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.ClaimHistory

import kotlin.Unit

interface ClaimHistoryRepository {
    suspend fun update(): Result<Unit>
    suspend fun clearClaims()

    suspend fun getLoyaltySchemeClaims(loyaltySchemeID: Int): List<ClaimHistory>
    suspend fun getClaims(): List<ClaimHistory>
}
