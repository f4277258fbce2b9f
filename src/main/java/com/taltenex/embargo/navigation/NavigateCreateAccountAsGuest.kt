/*
 * Takes no arguments and navigates to the create-account-as-guest route, which is always built
 * with the flag true.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph
import kotlin.jvm.internal.Lambda

internal class NavigateCreateAccountAsGuest(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The true is a constant, so this callback never builds the false variant of the route.
        navController.navigate(CreateAccountGraph.CreateAccountAsGuest.createRoute(true))
    }
}
