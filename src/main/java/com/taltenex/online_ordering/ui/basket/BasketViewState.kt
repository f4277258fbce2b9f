/*
 * Holds an immutable snapshot of the basket screen: the items, the price breakdown, promo code,
 * tip, note, chosen address, venue details, and error and loading flags. Two flags derived from
 * the address and item count sit in the class body, and the data class's copy builds a new state
 * with only the changed fields.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.BasketItem
import com.taltenex.online_ordering.ui.component.organism.AddressTooFar
import com.taltenex.online_ordering.ui.component.organism.CurrentLocation
import com.taltenex.online_ordering.ui.component.organism.Loading
import com.taltenex.online_ordering.ui.component.organism.Location
import com.taltenex.online_ordering.ui.component.organism.NoAddressSelected
import com.taltenex.online_ordering.ui.receipt.ReceiptViewState
import com.taltenex.ui_common.component.molecule.CurrencyType

/**
 * The body properties are computed in the constructor, so each copy recomputes them from its own
 * address and count.
 */
data class BasketViewState(
    val basketItemsCount: Int = 0,
    val basketItems: List<BasketItem> = emptyList(),
    val promoCode: String = "",
    val isSubmitPromoCodeEnabled: Boolean = false,
    val doesTipping: Boolean = false,
    val subTotalPrice: Double = 0.0,
    val servicePrice: Double = 0.0,
    val deliveryPrice: Double = 0.0,
    val discountPrice: Double = 0.0,
    val taxPrice: Double = 0.0,
    val totalPrice: Double = 0.0,
    val smallOrderFee: Double = 0.0,
    val earnedStampsCount: Int = 0,
    val remainingAmountToNextStamp: Double = 0.0,
    val currency: CurrencyType = CurrencyType.NOTHING,
    val tip: Double = 0.0,
    val isPreparingPayment: Boolean = false,
    val isLoading: Boolean = false,
    val venueContactInformation: ReceiptViewState.VenueContactInformation? = null,
    val displayTipAmount: Boolean = false,
    val orderNote: String = "",
    val selectedAddress: Location = Loading,
    val estimatedTime: String = "",
    val basketItemPositionToDelete: Int = -1,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
    val venueId: Int = -1,
    val orderType: OrderType? = null,
    val rewardId: Int = 0,
    val rewardDescription: String = ""
) : State {
    /**
     * For example, two items with a Loading address gives true, because Loading is not one of the
     * three excluded kinds, while zero items always gives false.
     */
    val isPayAvailable: Boolean =
        selectedAddress !is CurrentLocation &&
                selectedAddress !is NoAddressSelected &&
                selectedAddress !is AddressTooFar &&
                basketItemsCount != 0

    /**
     * This reads basketItemsCount, not the size of basketItems, so it is true for any nonzero
     * count, negative included.
     */
    val isBasketNotEmpty: Boolean = basketItemsCount != 0
}
