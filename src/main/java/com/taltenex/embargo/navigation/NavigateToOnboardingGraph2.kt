/*
 * Opens the onboarding graph, popping back through the my-cards screen inclusively so that screen
 * is also removed.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.ui.OnboardingGraph

internal class NavigateToOnboardingGraph2(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = OnboardingGraph.route,
            builder = PopMyCardsInclusive
        )
    }
}
