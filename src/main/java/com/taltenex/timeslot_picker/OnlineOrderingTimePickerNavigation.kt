/*
 * Registers a nested navigation graph for the time picker whose only destination, the select-time
 * screen, is shown as a bottom sheet. The graph object supplies the route strings, and the graph
 * builder uses the select-time route as its start. The screen closes itself by navigating up on
 * the passed controller.
 */
package com.taltenex.timeslot_picker

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph
import com.taltenex.timeslot_picker.ui.select_time.SelectTimeUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.google.accompanist.navigation.material.bottomSheet

object OnlineOrderingTimePickerNavigation : Graph {
    override val route = "time-picker"

    object SelectTime : EmptyArgumentScreen(
        route = "select-time",
        graph = OnlineOrderingTimePickerNavigation
    )
}

fun NavGraphBuilder.addOnlineOrderingTimePickerGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // Navigating to the graph's route opens its start destination, the select-time sheet.
    navigation(
        startDestination = OnlineOrderingTimePickerNavigation.SelectTime.route,
        route = OnlineOrderingTimePickerNavigation.route
    ) {
        addSelectTimeScreen(navController, bottomNavigationBarState)
    }
}

private fun NavGraphBuilder.addSelectTimeScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    bottomSheet(OnlineOrderingTimePickerNavigation.SelectTime.route) {
        SelectTimeUi(
            navigateUp = { navController.navigateUp() },
        )
    }
}
