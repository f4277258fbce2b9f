/*
 * Converts one PreparePaymentItemResponse from the prepare-payment reply into a
 * PreparePaymentItemEntity, and hands each modifier to PreparePaymentModifierResponseMapper.
 * PreparePaymentResponseMapper calls it once per item.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.PreparePaymentItemEntity
import com.taltenex.datasource.remote.online_ordering.response.PreparePaymentItemResponse
import javax.inject.Inject

class PreparePaymentItemResponseMapper @Inject constructor(

    private val preparePaymentModifierResponseMapper: PreparePaymentModifierResponseMapper,

    ) {

    operator fun invoke(
        type: PreparePaymentItemResponse
    ): PreparePaymentItemEntity {

        // The mapped modifiers become the entity's items list, and itemTotalIncModifier becomes
        // totalPrice, so that price already counts the modifiers.
        return PreparePaymentItemEntity(
            qty = type.qty,
            itemId = type.itemId,
            items = type.modifiers.map {
                preparePaymentModifierResponseMapper(it)
            },
            totalPrice = type.itemTotalIncModifier,
            name = type.name
        )

    }

}
