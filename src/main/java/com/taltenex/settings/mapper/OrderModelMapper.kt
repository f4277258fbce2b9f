package com.taltenex.settings.mapper

import com.taltenex.settings.domain.usecase.GetOrdersUseCase.OrderDomainModel
import com.taltenex.settings.ui.orders.OrderItemModel
import com.taltenex.ui_common.extension.toHistoryDateFormat
import javax.inject.Inject

/**
 * Maps order data from the domain layer into order items that is needed by the UI
 */
class OrderModelMapper @Inject constructor() :
    Mapper<List<OrderDomainModel>, List<OrderItemModel>> {

    override fun mapToUi(type: List<OrderDomainModel>): List<OrderItemModel> {

        return type.map {
            // Price goes through Double before toString, so 5 shows as "5.0". Values of ten
            // million or more appear in exponent form, for example "1.2345678E7".
            OrderItemModel(
                loyaltyLogo = it.loyaltyLogo,
                name = it.name,
                price = it.price.toDouble().toString(),
                deliveryTime = it.deliveryTime.toHistoryDateFormat()
            )
        }
    }
}
