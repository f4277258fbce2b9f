package com.taltenex.venue.ui.loyalty_scheme.offer_graph

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

/**
 * The offer graph: offer detail (start) -> collect reward -> success. venueId is optional on the
 * offer detail (0 lets the use case pick the nearest venue); the success sheet reads it as a String.
 */
object OfferGraph : Graph {
    override val route = "offer-graph"

    object OfferDetail : EmptyArgumentScreen(
        route = "offer-detail/{offerId}?venueId={venueId}",
        graph = OfferGraph,
        listOf(
            navArgument("offerId") { type = NavType.IntType },
            navArgument("venueId") {
                type = NavType.IntType
                defaultValue = 0
            },
        ),
    ) {
        fun createRoute(offerId: Int, venueId: Int = 0) = "offer-detail/$offerId?venueId=$venueId"
    }

    object CollectReward : EmptyArgumentScreen(
        route = "collect-reward/{venueId}/{offerId}",
        graph = OfferGraph,
        listOf(
            navArgument("venueId") { type = NavType.IntType },
            navArgument("offerId") { type = NavType.IntType },
        ),
    ) {
        fun createRoute(venueId: Int, offerId: Int) = "collect-reward/$venueId/$offerId"
    }

    object SuccessCollectReward : EmptyArgumentScreen(
        route = "success-collect-reward/{venueId}",
        graph = OfferGraph,
    ) {
        fun createRoute(venueId: Int) = "success-collect-reward/$venueId"
    }
}
