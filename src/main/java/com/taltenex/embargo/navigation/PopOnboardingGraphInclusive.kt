/*
 * Sets nav options that pop everything up to and including the onboarding graph, so its screens
 * leave the back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.ui.OnboardingGraph

internal object PopOnboardingGraphInclusive: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = OnboardingGraph.route,
            popUpToBuilder = PopUpToInclusive
        )
    }
}
