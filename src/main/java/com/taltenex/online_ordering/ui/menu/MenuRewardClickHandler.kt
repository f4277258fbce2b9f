/*
 * Wraps a reward callback in a class that forwards each OnlineOrderingReward unchanged to
 * onRewardPressed.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.ui_common.component.molecule.OfferCardModel

private class MenuRewardClickHandler(
    val onRewardPressed: (OfferCardModel.OnlineOrderingReward) -> Unit,
) : (OfferCardModel.OnlineOrderingReward) -> Unit {

    override fun invoke(reward: OfferCardModel.OnlineOrderingReward) = onRewardPressed(reward)
}
