/*
 * Opens venue detail from a venue id and a fixture id, passed in that order to createRoute.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.venue.ui.VenueGraph
import kotlin.jvm.internal.Lambda

internal class NavigateVenueDetail(
    private val navController: NavHostController
) : Lambda<Unit>(2), Function2<Int, Int, Unit> {
    /**
     * Both are Int, so callers must keep the venueId, fixtureId order themselves.
     */
    override fun invoke(venueId: Int, fixtureId: Int) {
        navController.navigate(
            VenueGraph.VenueDetail.createRoute(
                venueId,
                fixtureId
            )
        )
    }
}
