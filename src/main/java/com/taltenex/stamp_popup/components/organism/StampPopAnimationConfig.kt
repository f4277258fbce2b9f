package com.taltenex.stamp_popup.components.organism

/**
 * Both timings are Long values for the stamp pop animation.
 */
object StampPopAnimationConfig {
    /** Delay before the stamp pop animation starts */
    const val ANIMATION_START_DELAY = 1000L

    /** This is the duration of each animation phase */
    const val ANIMATION_EACH_PHASE_DURATION = 100L
}
