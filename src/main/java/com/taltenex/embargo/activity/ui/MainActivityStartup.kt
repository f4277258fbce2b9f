/*
 * Runs startup work for the main activity. It sends the device's preferred language to the view
 * model, then starts two side-effect collectors in the given scope. The shared view model's
 * collector opens guest signup, and the main view model's collector recreates the activity when
 * the language changes. The collectors live as long as the scope, so each call adds another pair.
 */
package com.taltenex.embargo.activity.ui

import androidx.core.os.LocaleListCompat
import androidx.navigation.NavHostController
import com.taltenex.embargo.activity.intents.MainIntent
import com.taltenex.embargo.activity.intents.MainSideEffect
import com.taltenex.embargo.activity.viewmodels.MainActivityViewModel
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedSideEffect
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MainActivityStartup(
    private val sharedViewModel: ActivitySharedViewModel,
    private val coroutineScope: CoroutineScope,
    private val viewModel: MainActivityViewModel,
    private val navController: NavHostController,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // Uses the first entry of the adjusted default locale list. If that entry or its language
        // is null, no Init intent is sent.
        LocaleListCompat.getAdjustedDefault()[0]?.language?.let {
            viewModel.dispatchIntent(MainIntent.Init(it))
        }
        sharedViewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                ActivitySharedSideEffect.LaunchSignupAsGuest -> {
                    navController.currentDestination?.route?.let { route ->
                        if (!route.contains("loading")) {
                            navController.navigate(
                                CreateAccountGraph.CreateAccountAsGuest.createRoute(
                                    openSuccess = false
                                )
                            )
                        }
                    }
                }
                else -> { // do nothing
                }
            }
        }.launchIn(coroutineScope)
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                is MainSideEffect.LanguageChanged -> {
                    // Only LanguageChanged is handled here; every other main side effect is
                    // ignored by this collector.
                    activity.recreate()
                }
                else -> { // do nothing
                }
            }
        }.launchIn(coroutineScope)
    }
}
