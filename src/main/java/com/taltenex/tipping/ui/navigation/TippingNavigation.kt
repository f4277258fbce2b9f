/*
 * Registers the tipping flow as a nested navigation graph whose start destination is a bottom
 * sheet showing TipUi. Closing the tip screen calls navigateUp.
 */
package com.taltenex.tipping.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.tipping.ui.tipping.TipUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

const val TIPPING_TYPE_ARG = "TIPPING_TYPE_ARG"
const val VENUE_ARG = "VENUE_ARG"

internal fun NavGraphBuilder.addTippingGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // Navigating to this nested graph's route opens AddTipPage, because that page is the graph's
    // start destination.
    navigation(
        startDestination = TippingNavigationGraph.AddTipPage.route,
        route = TippingNavigationGraph.route,
    ) {
        addTippingBottomSheet(navController, bottomNavigationBarState)
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addTippingBottomSheet(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    bottomSheet(TippingNavigationGraph.AddTipPage.route) {
        // navigateUp returns to the previous back stack entry, which dismisses the sheet.
        TipUi(
            close = { navController.navigateUp() }
        )
    }
}
