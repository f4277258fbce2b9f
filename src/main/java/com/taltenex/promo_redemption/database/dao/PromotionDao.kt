package com.taltenex.promo_redemption.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.promo_redemption.database.model.CachedPromotionEntity
import com.taltenex.promo_redemption.database.model.CachedVenueSummary

@Dao
interface PromotionDao {

   /**
    * Reads these four columns of the cached offer.
    */
   @Query("select id AS offer_id, description AS offer_description, uses, image from CachedOffer where id =:id")
   fun getPromotionalOffer(id: Int): CachedPromotionEntity
   /**
    * The inner join returns no row, so null, for a venue with no matching loyalty scheme.
    */
   @Query("select venue.name AS venue_name, venue.id AS venue_id, loyaltyscheme.id AS loyalty_scheme_id from cached_venue venue inner join CachedLoyaltyScheme loyaltyscheme on venue.loyaltySchemeId = loyaltyscheme.id where venue.id=:id")
   fun getVenueInformation(id: Int): CachedVenueSummary?

}
