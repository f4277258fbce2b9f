/*
 * Immutable state for a tipping screen. It holds either a preset amount chosen by index or free
 * text typed by the user, along with display texts and types. Derived getters turn this state into
 * the amount to submit, the primary button label and whether that button is enabled.
 */
package com.taltenex.tipping.ui.tipping

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.tipping.presentation.R
import com.taltenex.tipping.ui.navigation.TippingType
import com.taltenex.ui_common.component.molecule.CurrencyType

data class TippingViewState(
    val selectableTippingAmounts: List<Double> = emptyList(),
    val selectedTippingAmountIndex: Int = -1,
    val enteredTippingAmount: String = "",
    val description: String = "",
    val successMessage: String = "",
    val tippingNavType: TippingType = TippingType.SCHEME,
    val currencyType: CurrencyType = CurrencyType.NOTHING,
    val tippingTypes: TippingTypes = TippingTypes.Amount
) : State {

    /**
     * A preset index other than -1 takes priority over the typed text. Text that does not parse,
     * such as "abc", gives 0.0, and so does an empty entry when the index is -1.
     */
    val selectedTippingAmount: Double
        get() = if (selectedTippingAmountIndex != -1) {
            selectableTippingAmounts[selectedTippingAmountIndex]
        } else {
            enteredTippingAmount.toDoubleOrNull() ?: 0.0
        }

    val primaryButtonText: Int
        get() = when (tippingNavType) {
            TippingType.SCHEME -> R.string.pay_tip_button_text
            TippingType.ORDER -> R.string.add_tip_button_text
        }

    /**
     * Enabled for any non-empty text, even text that selectedTippingAmount would read as 0.0.
     */
    val enableAddTipButton: Boolean
        get() = selectedTippingAmountIndex != -1 || enteredTippingAmount.isNotEmpty()

    sealed interface TippingTypes {
        object Amount : TippingTypes
        object Percent : TippingTypes
    }
}
