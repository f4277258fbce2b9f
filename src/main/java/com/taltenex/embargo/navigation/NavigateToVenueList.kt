/*
 * Opens the venue list after popping back to the my-cards screen, and popUpTo defaults to
 * exclusive, so that screen stays.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.venue.ui.VenueGraph

internal class NavigateToVenueList(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = VenueGraph.VenueList.route,
            builder = PopMyCards
        )
    }
}
