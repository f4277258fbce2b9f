/*
 * Inputs to the activity-shared reducer: header changes, a trial-expired signal, and a Nothing
 * case that changes nothing.
 */
package com.taltenex.ui_common.shared.viewmodel.activity

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState

sealed class ActivitySharedEffect: Effect {
    object Nothing: ActivitySharedEffect()
    /**
     * Carries a complete header state, which replaces the current one.
     */
    class UpdateHeader(val embargoHeaderState: EmbargoHeaderState): ActivitySharedEffect()
    object HideHeader: ActivitySharedEffect()
    object TrialExpired: ActivitySharedEffect()
}
