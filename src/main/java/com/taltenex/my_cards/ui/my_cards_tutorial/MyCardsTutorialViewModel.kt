/*
 * Turns tutorial intents into single successful effects for MyCardsTutorialReducer.
 * DisableTutorial is dispatched from init and calls the disable use case; DismissTutorial and
 * AddCardClicked map straight to effects with no other work.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.my_cards.domain.usecase.DisableMyCardsTutorialUseCase
import com.taltenex.ui_common.extension.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MyCardsTutorialViewModel @Inject constructor(
    private val disableMyCardsTutorialUseCase: DisableMyCardsTutorialUseCase
) : BaseViewModel<MyCardsTutorialViewState, MyCardsTutorialIntent, MyCardsTutorialEffect, MyCardsTutorialSideEffect>(
    MyCardsTutorialReducer()
) {

    /**
     * Dispatched at construction, so DisableTutorial is requested each time this view model is
     * created, with no user action needed.
     */
    init {
        dispatchIntent(MyCardsTutorialIntent.DisableTutorial)
    }

    override suspend fun handleIntent(intent: MyCardsTutorialIntent): Flow<Result<MyCardsTutorialEffect>> =
        when (intent) {
            is MyCardsTutorialIntent.DismissTutorial -> Result.Success(
                MyCardsTutorialEffect.DismissTutorial
            ).asFlow()
            MyCardsTutorialIntent.AddCardClicked -> Result.Success(
                MyCardsTutorialEffect.NavigateToVenueList
            ).asFlow()
            MyCardsTutorialIntent.DisableTutorial -> {
                // Called while handleIntent runs, before the effect flow is built, so the use case
                // runs even if that flow is never collected.
                disableMyCardsTutorialUseCase()
                Result.Success(MyCardsTutorialEffect.DisableTutorial).asFlow()
            }
        }

    override fun initialState(): MyCardsTutorialViewState = MyCardsTutorialViewState()

}
