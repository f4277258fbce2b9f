/*
 * Converts tipping settings between TippingEntity and CachedTipping through two invoke overloads,
 * chosen by argument type. Each overload copies every field by name except the tip kind, which is
 * stored as an integer code.
 */
package com.taltenex.cache.mapper

import com.taltenex.contract.enums.TippingKindEntity
import com.taltenex.contract.model.TippingEntity
import com.taltenex.database.model.CachedTipping
import javax.inject.Inject

class CachedTippingBiMapper @Inject constructor() {
    operator fun invoke(type: TippingEntity) = CachedTipping(
        id = type.id,
        live = type.live,
        venueId = type.venueId,
        activeOrder = type.activeOrder,
        activeScheme = type.activeScheme,
        titleOrder = type.titleOrder,
        titleScheme = type.titleScheme,
        tipKindOrder = when (type.tipKindOrder) {
            // This when covers every TippingKindEntity constant without an else branch, so adding
            // a constant stops compilation until it gets a code here and a branch in the reverse
            // mapping.
            TippingKindEntity.PERCENT -> 0
            TippingKindEntity.AMOUNT -> 1
        },
        tipValuesOrder = type.tipValuesOrder,
        tipValuesScheme = type.tipValuesScheme,
        successMessage = type.successMessage,
        rTimestamp = type.rTimestamp,
        uTimestamp = type.uTimestamp,
        archive = type.archive,
    )

    operator fun invoke(type: CachedTipping) = TippingEntity(
        id = type.id,
        live = type.live,
        venueId = type.venueId,
        activeOrder = type.activeOrder,
        activeScheme = type.activeScheme,
        titleOrder = type.titleOrder,
        titleScheme = type.titleScheme,
        tipKindOrder = when (type.tipKindOrder) {
            // Only 1 reads back as AMOUNT. The code 0 and any unexpected code, such as 5, fall to
            // PERCENT.
            1 -> TippingKindEntity.AMOUNT
            else -> TippingKindEntity.PERCENT
        },
        tipValuesOrder = type.tipValuesOrder,
        tipValuesScheme = type.tipValuesScheme,
        successMessage = type.successMessage,
        rTimestamp = type.rTimestamp,
        uTimestamp = type.uTimestamp,
        archive = type.archive,
    )
}
