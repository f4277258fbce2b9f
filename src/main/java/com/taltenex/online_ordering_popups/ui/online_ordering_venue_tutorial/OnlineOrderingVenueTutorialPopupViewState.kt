/*
 * Holds the popup's screen state, which starts as an empty venue tutorial page.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import com.taltenex.base.pattern.State

data class OnlineOrderingVenueTutorialPopupViewState(
    val pageType: TutorialPageViewState = TutorialPageViewState.VenueTutorial()
) : State
