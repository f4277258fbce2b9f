/*
 * Opens the home graph and clears the whole onboarding graph from the back stack, so Back cannot
 * return into it.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.home.ui.HomeGraph

internal class NavigateToHomeGraph(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = HomeGraph.route,
            builder = PopOnboardingGraphInclusive
        )
    }
}
