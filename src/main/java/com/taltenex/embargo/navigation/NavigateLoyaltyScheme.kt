/*
 * Navigates to the venue loyalty-scheme destination, building the route from the Int id given on
 * each call.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.venue.ui.VenueGraph
import kotlin.jvm.internal.Lambda

internal class NavigateLoyaltyScheme(
    private val navController: NavHostController
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(id: Int) {
        // No navigation options are set here.
        navController.navigate(VenueGraph.LoyaltyScheme.createRoute(id))
    }
}
