/*
 * Pushes the order-history screen onto the current back stack with no popping, so Back returns
 * here.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.online_ordering.OnlineOrderingGraph

internal class NavigateToOrderHistory(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(OnlineOrderingGraph.OrderHistory.route)
    }
}
