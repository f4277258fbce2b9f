/*
 * Adds the splash graph to a NavGraphBuilder with the splash screen as its start and only
 * destination. The public extension builds the nested graph and hands the host's callbacks to a
 * private builder for the screen. That builder pushes a fixed bottom-bar state and then shows the
 * splash UI.
 */
package com.taltenex.splash.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.splash.ui.splash.SplashUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable

fun NavGraphBuilder.addSplashGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToHome: () -> Unit,
    navigateOnboarding: () -> Unit,
) {
    // The start destination must be a route declared inside this block, and the splash screen is
    // the only one declared here.
    navigation(
        startDestination = SplashGraph.SplashScreen.route,
        route = SplashGraph.route,
    ) {
        addSplashScreen(
            navController = navController,
            bottomNavigationBarState = bottomNavigationBarState,
            navigateToHome = navigateToHome,
            navigateOnboarding = navigateOnboarding,
        )
    }
}

private fun NavGraphBuilder.addSplashScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToHome: () -> Unit,
    navigateOnboarding: () -> Unit,
) {
    composable(route = SplashGraph.SplashScreen) {
        // Sends a fixed state built from null and false to the host each time this destination
        // composes, before the splash UI draws.
        bottomNavigationBarState(BottomNavigationBarState(null, false))
        // Home and onboarding navigation are passed to SplashUi as callbacks, so the choice
        // between them is made there.
        SplashUi(navigateToHome, navigateOnboarding)
    }
}
