/*
 * Declares the onboarding graph's route and its two argument-free screens, each of which points
 * back to this graph.
 */
package com.taltenex.ui

import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object OnboardingGraph : Graph {
    override val route: String = "onboarding"

    object GetStartedScreen : EmptyArgumentScreen(
        route = "get_start",
        graph = OnboardingGraph
    )

    object NewUserScreen : EmptyArgumentScreen(
        route = "new_user",
        graph = OnboardingGraph
    )
}
