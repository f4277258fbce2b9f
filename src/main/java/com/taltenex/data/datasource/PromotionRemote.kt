/*
 * Declares a suspending remote call that claims a promotion by its code.
 */
package com.taltenex.data.datasource

import com.taltenex.base.Result
import com.taltenex.data.model.ClaimPromotionResponseEntity

interface PromotionRemote {

    /**
     * Overrides inherit the -1 venueId default and cannot declare their own.
     */
    suspend fun claimPromotion(code: String, venueId: Int = -1) : Result<ClaimPromotionResponseEntity>

}
