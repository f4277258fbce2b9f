/*
 * A callable that opens the onboarding graph, first popping the back stack up to and including the
 * my-cards route.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.ui.OnboardingGraph

class NavigateToOnboarding(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            OnboardingGraph.route,
            PopUpToMyCards
        )
    }
}
