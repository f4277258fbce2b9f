/*
 * Serves loyalty schemes from a local cache, converting each entity with the mapper; no read
 * method calls the remote source. The remote is used to refresh the cache and to mirror favourite
 * changes made locally.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.mapper.LoyaltySchemeMapper
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeCache
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeRemote
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import javax.inject.Inject

class LoyaltySchemeRepositoryImpl
@Inject constructor(
  private val loyaltySchemeMapper: LoyaltySchemeMapper,
  private val loyaltySchemeRemote: LoyaltySchemeRemote,
  private val loyaltySchemeCache: LoyaltySchemeCache
) : LoyaltySchemeRepository {
  // let skips the mapper when the cache returns null, so a missing entry stays null.
  override suspend fun getActiveScheme(id: Int): LoyaltyScheme? =
      loyaltySchemeCache.getActiveScheme(id)?.let(loyaltySchemeMapper::mapFromEntity)

  override suspend fun getScheme(id: Int): LoyaltyScheme? =
      loyaltySchemeCache.getScheme(id)?.let(loyaltySchemeMapper::mapFromEntity)

  override suspend fun getSchemes(ids: List<Int>): List<LoyaltyScheme> =
      loyaltySchemeCache.getSchemes(ids).map { loyaltySchemeMapper.mapFromEntity(it)}

  override suspend fun getSchemes(loyaltySchemesName: String, isFavourite:Boolean?)  =
      loyaltySchemeCache.getSchemes(loyaltySchemesName, isFavourite).map {
        loyaltySchemeMapper.mapFromEntity(it)
      }

  override suspend fun getFavourites() =
      loyaltySchemeCache.getFavouriteLoyaltySchemes().map {
        loyaltySchemeMapper.mapFromEntity(it)
      }

  override suspend fun updateLoyaltySchemes(): Result<Unit> {
    // The cache's latest timestamp is passed along with the remote update request.
    val timeStamp = loyaltySchemeCache.getLatestTimeStamp()
      return loyaltySchemeRemote.updateLoyaltySchemes(timeStamp)
          .suspendFlatMap { list ->
            loyaltySchemeCache.insertLoyaltySchemes(list)
            // Runs after the fetched schemes are inserted, and this favourites call's result
            // becomes the method's result.
            loyaltySchemeRemote.updateFavouriteLoyaltySchemes()
                .suspendMap { list ->
                  loyaltySchemeCache.updateFavourites(list)
                }
          }
  }

  // run drops the cache call's return value, so the remote add call's result is what gets
  // returned.
  override suspend fun addSchemeToFavourites(schemeID: Int) = loyaltySchemeCache.addLoyaltySchemeToFavourites(schemeID).run {
    loyaltySchemeRemote.addFavouriteLoyaltySchemes(schemeID)
  }

  override suspend fun removeSchemeFromFavourites(schemeID: Int) =
    loyaltySchemeCache.removeLoyaltySchemeFromFavourites(schemeID)
      .run {
        // The empty suspendMap block turns the remote result's value into Unit.
        loyaltySchemeRemote.removeFavouriteLoyaltySchemes(schemeID)
          .suspendMap {}
      }

  // Clears favourites in the cache only, with no remote call.
  override suspend fun clearFavorites() = loyaltySchemeCache.clearFavorites()

}
