package com.taltenex.venue.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

/**
 * The venue graph: the venue list (start), a loyalty scheme page, the filter, custom location and
 * venue detail sheets. Argument keys are the ones the ViewModels read from their SavedStateHandle.
 */
object VenueGraph : Graph {
    override val route = "venue-graph"

    object VenueList : EmptyArgumentScreen(route = "venue-list", graph = VenueGraph)

    object LoyaltyScheme : EmptyArgumentScreen(
        route = "loyalty-scheme/{$SCHEME_ID_ARGUMENT}",
        graph = VenueGraph,
        listOf(navArgument(SCHEME_ID_ARGUMENT) { type = NavType.IntType }),
    ) {
        fun createRoute(schemeId: Int) = "loyalty-scheme/$schemeId"
    }

    object VenueFilter : EmptyArgumentScreen(route = "venue-filter", graph = VenueGraph)

    object VenueCustomLocation : EmptyArgumentScreen(route = "venue-custom-location", graph = VenueGraph)

    object VenueDetail : EmptyArgumentScreen(
        route = "venue-detail/{venueId}/{$SCHEME_ID_ARGUMENT}",
        graph = VenueGraph,
        listOf(
            navArgument("venueId") { type = NavType.IntType },
            navArgument(SCHEME_ID_ARGUMENT) { type = NavType.IntType },
        ),
    ) {
        fun createRoute(venueId: Int, schemeId: Int) = "venue-detail/$venueId/$schemeId"
    }
}
