/*
 * Opens a venue's loyalty scheme screen, building the route from the club id passed to invoke.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.venue.ui.VenueGraph

internal class NavigateToLoyaltyScheme(
    private val navController: NavHostController
): (Int) -> Unit {
    override fun invoke(clubId: Int) {
        navController.navigate(VenueGraph.LoyaltyScheme.createRoute(clubId))
    }
}
