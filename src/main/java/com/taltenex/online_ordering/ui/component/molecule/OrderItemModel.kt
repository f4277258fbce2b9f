/*
 * Carries one order's list row (currency, logo, name, price and delivery time) as an immutable
 * value.
 */
package com.taltenex.online_ordering.ui.component.molecule

import android.os.Parcelable
import com.taltenex.ui_common.component.molecule.CurrencyType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItemModel
constructor(
    val orderId: Int,
    val currencySymbol: CurrencyType,
    val loyaltyLogo: String,
    val name: String,
    val price: Double,
    val deliveryTime: String
) : Parcelable
