/*
 * Pops back to the onboarding new-user screen and keeps it there, using the second exclusive
 * setter for the flag.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.ui.OnboardingGraph

internal object PopNewUserScreenExclusive2: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = OnboardingGraph.NewUserScreen.route,
            popUpToBuilder = PopUpToExclusive2
        )
    }
}
