/*
 * Turns an order history response into the UI's OrderItemModel.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.online_ordering.domain.usecase.GetOrderHistoryUseCase
import com.taltenex.online_ordering.ui.component.molecule.OrderItemModel
import com.taltenex.ui_common.extension.toDate
import com.taltenex.ui_common.extension.toHistoryDateFormat
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingHistoryMapper @Inject constructor(
) : Mapper<GetOrderHistoryUseCase.Response, OrderItemModel> {
    override fun mapToUi(type: GetOrderHistoryUseCase.Response): OrderItemModel {
        // Every field is copied unchanged except deliveryTime. That value is first parsed with
        // toDate and then formatted by toHistoryDateFormat, so any parse failure comes from those
        // extensions.
        return OrderItemModel(
            orderId = type.orderId,
            currencySymbol = type.currencySymbol,
            loyaltyLogo = type.loyaltyLogo,
            name = type.name,
            price = type.price,
            deliveryTime = type.deliveryTime.toDate().toHistoryDateFormat()
        )
    }

}
