/*
 * Effects the view model emits for the reducer to fold into state: Init carries everything the
 * screen shows once the offer loads, UpdateTimer only the countdown text and NavigateToSuccess a
 * venue id.
 */
package com.taltenex.venue.ui.collect_reward

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.molecule.CollectionOfferCardModel

sealed class CollectRewardEffect: Effect {
    class UpdateTimer(
        val timer: String
    ): CollectRewardEffect()

    class Init(
        val collectionOfferCardModel: CollectionOfferCardModel,
        val venueName: String,
        val date: String,
        val time: String,
        val timer: String,
        val checked: Boolean
    ): CollectRewardEffect()

    data class NavigateToSuccess(
        val venueId: Int
    ): CollectRewardEffect()
}
