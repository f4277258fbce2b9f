package com.taltenex.stamp_popup

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.taltenex.stamp_popup.ui.StampsPopupDialog

fun NavGraphBuilder.addOnlineOrderingStampPopupGraph(navController: NavController) {
    // Nested graph whose start destination is the stamp popup, so navigating to the graph route
    // opens the dialog directly.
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
            onBack = {
                navController.navigateUp()
            }
        )
    }
}
