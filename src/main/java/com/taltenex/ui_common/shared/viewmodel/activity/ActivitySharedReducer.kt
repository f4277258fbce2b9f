/*
 * Maps each ActivitySharedEffect to a new view state and at most one side effect, keeping no state
 * of its own; only the embargoHeaderState field of the view state ever changes.
 */
package com.taltenex.ui_common.shared.viewmodel.activity

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState
import javax.inject.Inject

internal class ActivitySharedReducer @Inject constructor(): Reducer<ActivitySharedViewState, ActivitySharedEffect, ActivitySharedSideEffect>() {
    override suspend fun reduce(
        state: ActivitySharedViewState,
        effect: ActivitySharedEffect
    ): ReduceResult<ActivitySharedViewState, ActivitySharedSideEffect> {
        // The when covers every case of the sealed effect class, so a new effect needs its own
        // branch here.
        return when (effect) {
            is ActivitySharedEffect.Nothing -> ReduceResult(
                state = state,
            )
            is ActivitySharedEffect.HideHeader -> ReduceResult(
                state = state.copy(
                    embargoHeaderState = EmbargoHeaderState.Hide
                )
            )
            is ActivitySharedEffect.UpdateHeader -> ReduceResult(
                state = state.copy(
                    embargoHeaderState = effect.embargoHeaderState
                )
            )
            // The state stays as it is, so a visible header stays visible; the only result is the
            // LaunchSignupAsGuest side effect.
            ActivitySharedEffect.TrialExpired -> ReduceResult(
                state = state,
                sideEffect = ActivitySharedSideEffect.LaunchSignupAsGuest
            )
        }
    }
}
