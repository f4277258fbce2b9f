/*
 * Opens the onboarding graph after popping the splash graph inclusively, so the splash screens
 * leave the back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.ui.OnboardingGraph

internal class NavigateToOnboardingGraph(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = OnboardingGraph.route,
            builder = PopSplashGraphInclusive
        )
    }
}
