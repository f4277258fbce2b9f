/*
 * Derives the next collect-stamp view state, and an optional side effect, from the current state
 * and one effect, and keeps no state of its own. The when covers every subtype of the sealed
 * effect class, so a new effect will not compile without a branch here. Init shows the dialog and
 * CollectingFinished and Close hide it, while only Init and Close reset the type to Initial.
 */
package com.taltenex.collect_point.ui.collect_stamp

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType

class CollectStampReducer : Reducer<CollectStampViewState, CollectStampEffect, CollectStampSideEffect>() {
    override suspend fun reduce(state: CollectStampViewState, effect: CollectStampEffect): ReduceResult<CollectStampViewState, CollectStampSideEffect> {
        return when (effect) {
            is CollectStampEffect.Init -> {
                ReduceResult(state = state.copy(
                    displayDialog = true,
                    type = CollectStampDialogType.Initial
                ))
            }
            is CollectStampEffect.DeviceFound -> {
                // displayDialog is left as is and only the dialog content changes.
                ReduceResult(state = state.copy(
                    type = effect.collectStampDialogType,
                ))
            }
            // The state is unchanged and the trial-expired dialog is requested only through the
            // side effect.
            CollectStampEffect.OpenTrialExpiredDialog -> {
                ReduceResult(
                    state = state,
                    sideEffect = CollectStampSideEffect.OpenTrialExpiredDialog
                )
            }
            is CollectStampEffect.CollectingFinished -> {
                // The dialog is hidden but keeps its last type, for example SuccessCollection,
                // while navigation goes to effect.schemeId.
                ReduceResult(state = state.copy(
                    displayDialog = false,
                    type = state.type,
                ),
                    sideEffect = CollectStampSideEffect.NavigateToLoyaltyScheme(effect.schemeId)
                )
            }
            // The dialog is hidden and reset to Initial before the Close side effect is emitted.
            CollectStampEffect.Close -> {
                ReduceResult(
                    state = state.copy(
                        displayDialog = false,
                        type = CollectStampDialogType.Initial
                    ),
                    sideEffect = CollectStampSideEffect.Close
                )
            }
            is CollectStampEffect.NavigateToTipping -> {
                // The state is unchanged and the venue id is forwarded for navigation to tipping.
                ReduceResult(
                    state = state,
                    sideEffect = CollectStampSideEffect.NavigateToTipping(effect.venueId)
                )
            }
        }
    }
}
