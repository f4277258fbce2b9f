/*
 * Screen intents: Init asks to load one offer at one venue; SwipeCompleted carries no data.
 */
package com.taltenex.venue.ui.collect_reward

import com.taltenex.base.pattern.Intent

sealed class CollectRewardIntent : Intent {
    class Init(
        val offerId: Int,
        val venueId: Int
    ) : CollectRewardIntent()

    object SwipeCompleted : CollectRewardIntent()
}
