/*
 * Registers the stamp popup as a nested navigation graph. addOnlineOrderingStampPopupGraph builds
 * a sub-graph under the graph route, with the popup route as its start destination.
 * addStampPopUpDialog adds that route as a dialog that takes an integer orderId argument. Closing
 * the dialog calls navigateUp on the navController that was passed in.
 */
package com.taltenex.stamp_popup

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.taltenex.stamp_popup.ui.StampsPopupDialog

fun NavGraphBuilder.addOnlineOrderingStampPopupGraph(navController: NavController) {
    // destination() adds the built sub-graph to this builder, and the sub-builder reuses this
    // builder's navigator provider for its dialog destination.
    destination(
        NavGraphBuilder(
            provider = provider,
            startDestination = OnlineOrderingStampPopupNavigation.StampPopup.getRoute(),
            route = OnlineOrderingStampPopupNavigation.getRoute()
        ).apply {
            addStampPopUpDialog(
                navController = navController
            )
        }
    )
}

private fun NavGraphBuilder.addStampPopUpDialog(
    navController: NavController
) {
    dialog(
        route = OnlineOrderingStampPopupNavigation.StampPopup.getRoute(),
        arguments = OnlineOrderingStampPopupNavigation.StampPopup.getNavArguments()
    ) {
        StampsPopupDialog(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }
}

/**
 * Routes of the stamp popup shown after an online order: a nested graph whose start destination is
 * the popup dialog, which takes the order id ("orderId", as StampsPopupViewModel reads it).
 */
object OnlineOrderingStampPopupNavigation {
    fun getRoute() = "online-ordering-stamp-popup-graph"

    object StampPopup {
        fun getRoute() = "stamp-popup/{orderId}"

        fun getNavArguments() = listOf(navArgument("orderId") { type = NavType.IntType })

        /**
         * Fills in the placeholder: orderId 42 gives "stamp-popup/42", which matches getRoute()
         * and is read back as an Int argument.
         */
        fun createRoute(orderId: Int) = "stamp-popup/$orderId"
    }
}
