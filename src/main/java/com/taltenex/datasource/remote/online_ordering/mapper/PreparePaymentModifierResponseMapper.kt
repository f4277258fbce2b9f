/*
 * Copies a ModifierResponse into a PreparePaymentModifierEntity one field each, with no state and
 * no checks. PreparePaymentItemResponseMapper calls it once for every modifier of an item.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.PreparePaymentModifierEntity
import com.taltenex.datasource.remote.online_ordering.response.ModifierResponse
import javax.inject.Inject

class PreparePaymentModifierResponseMapper @Inject constructor() {

    operator fun invoke(
        type: ModifierResponse
    ): PreparePaymentModifierEntity {

        // The response's fee is stored as the modifier's price.
        return PreparePaymentModifierEntity(
            price = type.fee,
            name = type.name,
            qty = type.qty,
            itemId = type.itemId
        )
    }

}
