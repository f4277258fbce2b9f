/*
 * Defines the events the reducer consumes: HandleInit copies setup data into state, the two
 * selection effects change the chosen amount, and the remaining objects either emit navigation or
 * popup side effects or leave state unchanged.
 */
package com.taltenex.tipping.ui.tipping

import com.taltenex.base.pattern.Effect
import com.taltenex.tipping.ui.navigation.TippingType
import com.taltenex.ui_common.component.molecule.CurrencyType

sealed class TippingEffect : Effect {
    data class HandleInit(
        val selectableTippingAmounts: List<Double>,
        val tippingTypes: TippingViewState.TippingTypes,
        val currencyType: CurrencyType,
        val successMessage: String,
        val description: String,
        val navType: TippingType
    ) : TippingEffect()

    /**
     * Holds the typed amount as raw text, and the reducer sets the preset index to -1.
     */
    data class UpdateCustomSelectedTippingAmount(val amount: String) : TippingEffect()
    /**
     * Points into selectableTippingAmounts, and the reducer clears any typed amount.
     */
    data class UpdateSelectedTippingAmount(val index: Int) : TippingEffect()
    object AddTipPressed : TippingEffect()
    object MaybeLaterPressed : TippingEffect()
    object PaymentIntentReceived : TippingEffect()
    object DisplaySuccessPopup : TippingEffect()
    object Close : TippingEffect()
}
