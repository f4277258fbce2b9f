/*
 * Registers the online-ordering announcement and tutorial popups as dialog destinations inside one
 * nested navigation graph. Both dialogs ignore back presses and taps outside, so they close only
 * through their callbacks. Each callback that goes onward first pops the dialog with navigateUp,
 * then passes the Int it receives to the caller's navigation lambda.
 */
package com.taltenex.online_ordering_popups.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.navigation
import androidx.compose.ui.window.DialogProperties

import com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement.OnlineOrderingVenueAnnouncementUi
import com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial.OnlineOrderingVenueTutorialPopup
import com.taltenex.ui_common.component.organism.BottomNavigationBarState

fun NavGraphBuilder.addOnlineOrderingPopupGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToMenu: (Int) -> Unit,
    navigateToVenueList: (Int) -> Unit,
) {
    // The announcement is the start destination, so navigating to the graph's route opens it
    // first; the tutorial opens only through its own route.
    navigation(
        startDestination = OnlineOrderingPopupGraph.OnlineOrderingVenueAnnouncement.route,
        route = OnlineOrderingPopupGraph.route
    ) {
        addPopupScreen(navController, navigateToVenueList)
        addOnBoardingPopup(navController, navigateToMenu)
    }
}

private fun NavGraphBuilder.addPopupScreen(
    navController: NavController,
    navigateToVenueList: (Int) -> Unit,
) {
    // As dialog destinations, these popups are drawn over the screen beneath them instead of
    // replacing it.
    dialog(
        route = OnlineOrderingPopupGraph.OnlineOrderingVenueAnnouncement.route,
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
    ) {
        // The plain navigateUp callback just closes the popup; the list callback also forwards its
        // Int to navigateToVenueList.
        OnlineOrderingVenueAnnouncementUi(navigateUp = {
            navController.navigateUp()
        }, navigateToOnlineOrderingVenuesList = {
            // The popup is popped first, as the tutorial's does, so it doesn't stay over the venue list.
            navController.navigateUp()
            navigateToVenueList(it)
        })
    }
}

private fun NavGraphBuilder.addOnBoardingPopup(
    navController: NavController,
    navigateToMenu: (Int) -> Unit,
) {
    dialog(
        route = OnlineOrderingPopupGraph.OnlineOrderingVenueTutorial.route,
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
    ) {
        // The tutorial is popped before navigateToMenu runs, so the menu opens from the screen
        // that was under the dialog rather than on top of it.
        OnlineOrderingVenueTutorialPopup(
            dismiss = {navController.navigateUp()},
            navigateToMenu = {
                navController.navigateUp()
                navigateToMenu(it)
            }
        )
    }
}
