/*
 * User or startup actions for the tutorial; the view model dispatches DisableTutorial itself when
 * created.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import com.taltenex.base.pattern.Intent

sealed class MyCardsTutorialIntent : Intent {
    object DismissTutorial : MyCardsTutorialIntent()
    object AddCardClicked : MyCardsTutorialIntent()

    object DisableTutorial: MyCardsTutorialIntent()
}
