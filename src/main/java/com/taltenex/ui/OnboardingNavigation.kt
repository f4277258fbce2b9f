/*
 * Registers onboarding as a nested navigation graph that starts on the get-started screen. The
 * get-started screen moves forward through the supplied NavController. The new-user screen passes
 * its five callbacks straight to NewUserUi, so every exit from onboarding is decided by the
 * caller. Both screens report a bottom-bar state through the caller's callback when their content
 * runs.
 */
package com.taltenex.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.ui.entry.get_started.GetStartedUi
import com.taltenex.ui.entry.new_user.NewUserUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable

fun NavGraphBuilder.addOnboardingGraph(
    navigateToHome: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToTerms: () -> Unit,
    navigateToPrivacy: () -> Unit,
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) = navigation(
    startDestination = OnboardingGraph.GetStartedScreen.route,
    route = OnboardingGraph.route
) {
    addGetStartedScreen(navController, bottomNavigationBarState)
    addNewUserScreen(
        navigateToHome,
        navigateToSignIn,
        navigateToCreateAccount,
        navigateToTerms,
        navigateToPrivacy,
        bottomNavigationBarState
    )
}

private fun NavGraphBuilder.addGetStartedScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) = composable(OnboardingGraph.GetStartedScreen){
    // This state is built from null and false and sent from inside the content block, so it is
    // reported again each time this content composes.
    bottomNavigationBarState(BottomNavigationBarState(null, false))
    GetStartedUi {
        // The only step taken inside the graph, using the route string declared in
        // OnboardingGraph.
        navController.navigate(OnboardingGraph.NewUserScreen.route)
    }
}
private fun NavGraphBuilder.addNewUserScreen(
    navigateToHome: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToTerms: () -> Unit,
    navigateToPrivacy: () -> Unit,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) = composable(OnboardingGraph.NewUserScreen){
    bottomNavigationBarState(BottomNavigationBarState(null, false))
    // The arguments are positional, so their order must match NewUserUi's parameter order.
    NewUserUi(
        navigateToHome,
        navigateToSignIn,
        navigateToCreateAccount,
        navigateToTerms,
        navigateToPrivacy
    )
}
