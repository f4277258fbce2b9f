/*
 * Display strings for one order row, made Parcelable by @Parcelize so it can be written to a
 * Parcel.
 */
package com.taltenex.settings.ui.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderItemModel(
    val loyaltyLogo: String,
    val name: String,
    val price: String,
    val deliveryTime: String
) : Parcelable
