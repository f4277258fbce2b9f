/*
 * A two-Int callback that opens offer detail; the argument order matters, since offerId goes first
 * and venueId second into createRoute.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.OfferGraph
import kotlin.jvm.internal.Lambda

internal class NavigateOfferDetail(
    private val navController: NavHostController
) : Lambda<Unit>(2), Function2<Int, Int, Unit> {
    /**
     * Both parameters are plain Ints, so swapped arguments still compile.
     */
    override fun invoke(offerId: Int, venueId: Int) {
        navController.navigate(
            OfferGraph.OfferDetail.createRoute(
                offerId,
                venueId
            )
        )
    }
}
