/*
 * Turns each HistoryEffect into a new HistoryViewState, building every ReduceResult from a state
 * alone.
 */
package com.taltenex.settings.ui.history

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class HistoryReducer : Reducer<HistoryViewState, HistoryEffect, HistorySideEffect>() {
    override suspend fun reduce(
        state: HistoryViewState,
        effect: HistoryEffect
    ): ReduceResult<HistoryViewState, HistorySideEffect> {
        // Init replaces the whole group list with the effect's list, and Nothing returns the
        // incoming state as is.
        return when (effect) {
            is HistoryEffect.Init -> ReduceResult(state.copy(historyGroups = effect.historyGroups))

            is HistoryEffect.Nothing -> ReduceResult(state)
        }
    }
}
