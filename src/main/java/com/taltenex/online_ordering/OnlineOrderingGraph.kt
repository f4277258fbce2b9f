package com.taltenex.online_ordering

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * The ordering screens. The full-screen venue list is the graph's start; the sheet variant takes
 * the loyalty scheme to filter by ("0" for all venues).
 */
object OnlineOrderingGraph : Graph {
    override val route = "online-ordering"

    object OnlineOrderingVenueList : EmptyArgumentScreen(
        route = "online-ordering-venue-list",
        graph = OnlineOrderingGraph
    )

    object BottomSheetOnlineOrderingVenueList : EmptyArgumentScreen(
        route = "online-ordering-venue-list-sheet/{schemeId}",
        graph = OnlineOrderingGraph,
        listOf(navArgument("schemeId") { type = NavType.StringType })
    ) {
        fun createRoute(schemeId: Int) = "online-ordering-venue-list-sheet/$schemeId"
    }

    object Menu : EmptyArgumentScreen(
        route = "online-ordering-menu/{venueId}",
        graph = OnlineOrderingGraph,
        listOf(navArgument("venueId") { type = NavType.IntType })
    ) {
        fun createRoute(venueId: Int) = "online-ordering-menu/$venueId"
    }

    object MenuItem : EmptyArgumentScreen(
        route = "online-ordering-menu-item/{itemId}",
        graph = OnlineOrderingGraph,
        listOf(navArgument("itemId") { type = NavType.StringType })
    ) {
        fun createRoute(itemId: Int) = "online-ordering-menu-item/$itemId"
    }

    object Basket : EmptyArgumentScreen(route = "online-ordering-basket", graph = OnlineOrderingGraph)

    /**
     * isNewOrder is true when the receipt follows a payment, which may show the stamp popup.
     */
    object Receipt : EmptyArgumentScreen(
        route = "online-ordering-receipt/{orderId}?isNewOrder={isNewOrder}",
        graph = OnlineOrderingGraph,
        listOf(
            navArgument("orderId") { type = NavType.IntType },
            navArgument("isNewOrder") {
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        fun createRoute(orderId: Int, fromBasket: Boolean = false) =
            "online-ordering-receipt/$orderId?isNewOrder=$fromBasket"
    }

    object OrderHistory : EmptyArgumentScreen(route = "online-ordering-order-history", graph = OnlineOrderingGraph)
}

/**
 * Order pages reached from outside the ordering graph: the order history and a web page.
 */
object OrderGraph : Graph {
    override val route = OnlineOrderingGraph.route

    val Transactions = OnlineOrderingGraph.OrderHistory

    object BaseWebView {
        /**
         * The web view screen's route (web-view/{url}) for this address.
         */
        fun createRoute(url: String) = "web-view/" + URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
    }
}
