/*
 * Immutable state for the collect-reward screen; every field has an empty or false default, so a
 * no-argument instance gives a blank, unchecked screen.
 */
package com.taltenex.venue.ui.collect_reward

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.molecule.CollectionOfferCardModel

data class CollectRewardViewState(
    val collectionOfferCardModel: CollectionOfferCardModel = CollectionOfferCardModel("", "", ""),
    val venueName: String = "",
    val date: String = "",
    val time: String = "",
    val timer: String = "",
    val checked: Boolean = false
) : State
