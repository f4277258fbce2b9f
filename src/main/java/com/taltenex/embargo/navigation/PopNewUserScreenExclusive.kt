/*
 * Sets nav options that pop back to the onboarding new-user screen but leave it on top, using the
 * exclusive setter.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.ui.OnboardingGraph

internal object PopNewUserScreenExclusive: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = OnboardingGraph.NewUserScreen.route,
            popUpToBuilder = PopUpToExclusive
        )
    }
}
