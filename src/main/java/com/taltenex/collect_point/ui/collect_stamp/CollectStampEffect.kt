/*
 * The reducer turns each effect into a new view state, some of them with a one-off side effect.
 * The ids in CollectingFinished and NavigateToTipping are passed on unchanged.
 */
package com.taltenex.collect_point.ui.collect_stamp

import com.taltenex.base.pattern.Effect
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType

sealed class CollectStampEffect: Effect {
    object Init: CollectStampEffect()
    data class DeviceFound(val collectStampDialogType: CollectStampDialogType): CollectStampEffect()
    object OpenTrialExpiredDialog: CollectStampEffect()
    /**
     * schemeId becomes the target of the NavigateToLoyaltyScheme side effect.
     */
    data class CollectingFinished(val schemeId: Int): CollectStampEffect()
    object Close: CollectStampEffect()
    data class NavigateToTipping(val venueId: Int): CollectStampEffect()
}
