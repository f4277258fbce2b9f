/*
 * Callable that forces the offer card layout to measure again, even when no content has changed.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class OfferCardRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Flipping the value always counts as a write, so every call invalidates the measure pass
        // that read this state.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Flags the constraint set so the next measure evaluates it again rather than reusing its
        // last result.
        constraintSet.knownDirty = true
    }
}
