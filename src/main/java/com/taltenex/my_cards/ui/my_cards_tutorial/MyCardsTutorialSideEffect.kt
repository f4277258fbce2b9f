/*
 * One-off actions for the tutorial screen, emitted by MyCardsTutorialReducer for the dismiss and
 * add-card effects.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import com.taltenex.base.pattern.SideEffect

sealed class MyCardsTutorialSideEffect : SideEffect {
    object DismissTutorial : MyCardsTutorialSideEffect()
    object NavigateToVenueList : MyCardsTutorialSideEffect()
}
