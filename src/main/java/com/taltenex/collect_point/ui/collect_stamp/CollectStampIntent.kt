/*
 * Events for the collect-stamp screen. DeviceFound carries the detected beacon string and its
 * point type, and the last two carry ids.
 */
package com.taltenex.collect_point.ui.collect_stamp

import com.taltenex.base.pattern.Intent
import com.taltenex.domain.enum_.PointType

sealed class CollectStampIntent : Intent {
    object Init : CollectStampIntent()
    object Retry : CollectStampIntent()
    object Close : CollectStampIntent()
    data class DeviceFound(val beacon: String, val deviceType: PointType) : CollectStampIntent()
    /**
     * Unlike the other payload intents this is not a data class, so two instances compare by
     * identity.
     */
    class CollectStampAnimationDone(val schemeId: Int) : CollectStampIntent()
    data class NavigateToTipping(val venueId: Int) : CollectStampIntent()
}
