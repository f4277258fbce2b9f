package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder
import com.taltenex.ui.OnboardingGraph
import kotlin.jvm.internal.Lambda

// Removes the onboarding graph from the back stack when going home.
internal object HomeNavOptionsC : Lambda<Unit>(1), Function1<NavOptionsBuilder, Unit> {
    /**
     * Paired with PopUpToInclusiveC, so the OnboardingGraph entry itself is popped, not only the
     * entries above it.
     */
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(
            route = OnboardingGraph.route,
            popUpToBuilder = PopUpToInclusiveC
        )
    }
}
