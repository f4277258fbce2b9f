/*
 * Bundles three strings for an offer card; @Parcelize generates its Parcelable implementation.
 */
package com.taltenex.ui_common.component.molecule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionOfferCardModel(
    val offerImage: String,
    val offerName: String,
    val loyaltyLogo: String
) : Parcelable
