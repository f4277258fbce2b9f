package com.taltenex.promo_redemption.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.promo_redemption.database.model.CachedPromotionEntity
import com.taltenex.promo_redemption.database.model.CachedVenueSummary

@Dao
interface PromotionDao {

   /**
    * Reads only these four columns of the promotion row.
    */
   @Query("select offer_id, offer_description, uses, image from promotion where offer_id =:id")
   fun getPromotionalOffer(id: Int): CachedPromotionEntity
   /**
    * The inner join returns no row for a venue with no matching loyalty scheme.
    */
   @Query("select venue.venue_name, venue.venue_id, loyaltyscheme.loyalty_scheme_id from venue inner join loyaltyscheme on venue.loyalty_scheme_ref = loyaltyscheme.loyalty_scheme_id where venue_id=:id")
   fun getVenueInformation(id: Int): CachedVenueSummary

}
