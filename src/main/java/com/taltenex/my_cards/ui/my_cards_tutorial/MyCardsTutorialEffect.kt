/*
 * Effects handed to MyCardsTutorialReducer; of these, only DisableTutorial yields no side effect
 * there.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import com.taltenex.base.pattern.Effect

sealed class MyCardsTutorialEffect : Effect {
    object DismissTutorial : MyCardsTutorialEffect()
    object NavigateToVenueList : MyCardsTutorialEffect()

    object DisableTutorial: MyCardsTutorialEffect()
}
