/*
 * Flattens a prepared-payment response into the list of basket rows the UI shows.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.online_ordering.domain.usecase.PreparePaymentUseCase
import com.taltenex.online_ordering.ui.component.molecule.BasketItem
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItemModifier
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingBasketItemMapper @Inject constructor() :
    Mapper<PreparePaymentUseCase.Response, List<BasketItem>> {

    override fun mapToUi(type: PreparePaymentUseCase.Response): List<BasketItem> = type.items.map {
        BasketItem(
            id = it.itemId,
            name = it.name,
            itemModifiers = it.items.map { modifier ->
                OrderSummaryItemModifier(
                    quantity = modifier.qty,
                    id = modifier.itemId,
                    name = modifier.name,
                    price = modifier.price.toDoubleOrNull() ?: 0.0
                )
            },
            price = it.totalPrice,
            existingQuantity = it.qty,
        )
    }
}
