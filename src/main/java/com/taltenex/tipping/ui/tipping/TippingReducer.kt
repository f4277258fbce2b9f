/*
 * Maps each TippingEffect to a new view state and an optional one-shot side effect. The when is
 * returned as an expression over a sealed class, so adding an effect will not compile until it is
 * handled here.
 */
package com.taltenex.tipping.ui.tipping

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class TippingReducer : Reducer<TippingViewState, TippingEffect, TippingSideEffect>() {

    override suspend fun reduce(
        state: TippingViewState,
        effect: TippingEffect
    ): ReduceResult<TippingViewState, TippingSideEffect> {
        return when (effect) {
            is TippingEffect.UpdateCustomSelectedTippingAmount -> {
                // The typed amount and the preset index are kept mutually exclusive: after
                // selecting preset 2, typing "5" leaves index -1 and text "5".
                val newState = state.copy(
                    selectedTippingAmountIndex = -1,
                    enteredTippingAmount = effect.amount
                )
                ReduceResult(newState)
            }
            is TippingEffect.UpdateSelectedTippingAmount -> {
                // This is the reverse of the custom case: it clears the typed text, and the index
                // is stored without any bounds check against selectableTippingAmounts.
                val newState = state.copy(
                    selectedTippingAmountIndex = effect.index,
                    enteredTippingAmount = ""
                )
                ReduceResult(newState)
            }
            // Adding a tip and declining both leave state unchanged and only request navigation
            // back.
            TippingEffect.AddTipPressed -> ReduceResult(state, TippingSideEffect.NavigateBack)
            TippingEffect.MaybeLaterPressed -> ReduceResult(state, TippingSideEffect.NavigateBack)
            is TippingEffect.HandleInit -> {
                ReduceResult(
                    state.copy(
                        selectableTippingAmounts = effect.selectableTippingAmounts,
                        description = effect.description,
                        successMessage = effect.successMessage,
                        tippingNavType = effect.navType,
                        currencyType = effect.currencyType,
                        tippingTypes = effect.tippingTypes
                    )
                )
            }
            // Produces neither a state change nor a side effect.
            TippingEffect.PaymentIntentReceived -> {
                ReduceResult(state)
            }
            TippingEffect.Close -> {
                ReduceResult(state, TippingSideEffect.NavigateBack)
            }
            // Relays the request as a side effect and keeps state unchanged.
            TippingEffect.DisplaySuccessPopup -> {
                ReduceResult(state, TippingSideEffect.DisplaySuccessPopup)
            }
        }
    }
}
