/*
 * Navigates to the home graph using HomeNavOptionsC, which clears the back stack through the
 * onboarding graph, including that graph itself.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.home.ui.HomeGraph
import kotlin.jvm.internal.Lambda

internal class NavigateHomeC(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Leaving out the builder would keep the onboarding screens reachable with back.
        navController.navigate(
            route = HomeGraph.route,
            builder = HomeNavOptionsC
        )
    }
}
