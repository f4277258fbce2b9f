/*
 * Turns a cached tipping record into the domain Tipping, picking title and tip values by the
 * requested TippingType. Scheme requests read the scheme fields, while order requests read the
 * order fields and take their kind from the record.
 */
package com.taltenex.repository.mapper

import com.taltenex.contract.enums.TippingKindEntity
import com.taltenex.contract.model.TippingEntity
import com.taltenex.domain.enum_.TippingKind
import com.taltenex.domain.enum_.TippingType
import com.taltenex.domain.model.Tipping
import javax.inject.Inject

class TippingMapper @Inject constructor() {
    operator fun invoke(tippingEntity: TippingEntity, tippingType: TippingType) =
        when (tippingType) {
            // Scheme tips are always reported as amounts, so the record's tipKindOrder is ignored
            // on this path.
            TippingType.SCHEME -> Tipping(
                tippingEntity.id,
                tippingEntity.venueId,
                tippingEntity.titleScheme,
                tippingEntity.successMessage,
                tippingEntity.tipValuesScheme,
                TippingKind.AMOUNT
            )
            // The two branches differ only in the kind passed on; since this when is used as a
            // value it must cover every TippingKindEntity, so a new entity kind needs its own
            // branch.
            TippingType.ORDER ->
                when (tippingEntity.tipKindOrder) {
                    TippingKindEntity.AMOUNT -> Tipping(
                        tippingEntity.id,
                        tippingEntity.venueId,
                        tippingEntity.titleOrder,
                        tippingEntity.successMessage,
                        tippingEntity.tipValuesOrder,
                        TippingKind.AMOUNT
                    )
                    TippingKindEntity.PERCENT -> Tipping(
                        tippingEntity.id,
                        tippingEntity.venueId,
                        tippingEntity.titleOrder,
                        tippingEntity.successMessage,
                        tippingEntity.tipValuesOrder,
                        TippingKind.PERCENT
                    )
                }
        }
}
