/*
 * Opens the loyalty scheme page for a scheme id, unless that same scheme is already shown.
 */
package com.taltenex.embargo.activity.ui

import androidx.navigation.NavHostController
import com.taltenex.venue.ui.VenueGraph

internal class NavigateToLoyaltySchemeAction(
    private val navController: NavHostController
) : (Int) -> Unit {

    override fun invoke(schemeId: Int) {
        val previousSchemeId = navController.currentBackStackEntry?.arguments?.getInt("schemeId")
        // Example: on the scheme route with schemeId 7, invoking with 7 does nothing, while
        // invoking with 8 navigates.
        if (!(navController.currentDestination?.route == VenueGraph.LoyaltyScheme.route && previousSchemeId != null && schemeId == previousSchemeId)) {
            navController.navigate(VenueGraph.LoyaltyScheme.createRoute(schemeId))
        }
    }
}
