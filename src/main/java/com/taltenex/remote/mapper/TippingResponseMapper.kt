/*
 * Turns one tipping response from the API into the contract's TippingEntity. Fields are copied in
 * constructor order, and only the order tip kind is converted, from an integer code to an enum.
 */
package com.taltenex.remote.mapper

import com.taltenex.contract.enums.TippingKindEntity
import com.taltenex.contract.model.TippingEntity
import com.taltenex.remote.response_body.TippingResponse
import javax.inject.Inject

internal class TippingResponseMapper @Inject constructor() {

    operator fun invoke(tippingResponse: TippingResponse): TippingEntity {
        return tippingResponse.run {
            TippingEntity(
                id,
                live,
                venueId,
                activeOrder,
                activeScheme,
                titleOrder,
                titleScheme,
                toTipKindEntity(tipKindOrder),
                tipValuesOrder,
                tipValuesScheme,
                successMessage,
                rTimestamp,
                uTimestamp,
                archive
            )
        }
    }

    /**
     * Only the value 1 maps to AMOUNT. Every other value, for example 0 or 2, falls back to
     * PERCENT, so an unknown code never throws.
     */
    private fun toTipKindEntity(value: Int): TippingKindEntity {
        return if (value == 1) TippingKindEntity.AMOUNT else TippingKindEntity.PERCENT
    }
}
