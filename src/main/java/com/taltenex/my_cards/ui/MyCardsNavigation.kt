/*
 * Builds a nested navigation graph for the card screens: the card list as its start, a tutorial
 * screen and a search screen. The public builder receives every navigation and permission action
 * from outside as a callback. Only the tutorial and search routes are reached through the passed
 * controller. The list and tutorial screens push their bottom bar state up through a callback
 * while they compose, and both request location permission from a SideEffect.
 */
package com.taltenex.my_cards.ui

import androidx.compose.runtime.SideEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.my_cards.ui.my_cards.MyCardsUi
import com.taltenex.my_cards.ui.my_cards_search.SearchCardsUi
import com.taltenex.my_cards.ui.my_cards_tutorial.MyCardsTutorialUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_common.extension.composable

fun NavGraphBuilder.addMyCardsGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToVenueList: () -> Unit,
    navigateToLoyaltyScheme: (Int) -> Unit,
    requestLocationPermission: () -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit,
    navigateOnlineOrderingVenueAnnouncement: () -> Unit,
    navigateToOnlineOrderingVenueOnboardingPopup: () -> Unit
) {
    // Entering MyCardsGraph.route always lands on MyCards, since it is the start destination of
    // this nested graph.
    navigation(
        startDestination = MyCardsGraph.MyCards.route,
        route = MyCardsGraph.route
    ) {
        // The tutorial and search lambdas are built here from navController and push those routes
        // onto the back stack; the other actions pass straight through from the caller.
        addMyCardsScreen(
            bottomNavigationBarState,
            navigateToVenueList,
            navigateToLoyaltyScheme,
            { navController.navigate(MyCardsGraph.MyCardsTutorial.route) },
            { navController.navigate(MyCardsGraph.SearchCards.route) },
            requestLocationPermission,
            navigateToOfferDetail,
            navigateOnlineOrderingVenueAnnouncement,
            navigateToOnlineOrderingVenueOnboardingPopup
        )
        addMyCardsTutorialScreen(
            navController,
            bottomNavigationBarState,
            navigateToVenueList,
            requestLocationPermission,
        )
        // Search receives only the loyalty-scheme callback, so it neither sets bottom bar state
        // nor requests permission.
        addSearchCardsScreen(navigateToLoyaltyScheme)
    }
}

private fun NavGraphBuilder.addMyCardsScreen(
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToVenueList: () -> Unit,
    navigateToLoyaltyScheme: (Int) -> Unit,
    navigateToMyCardsTutorial: () -> Unit,
    navigateToSearchCards: () -> Unit,
    requestLocationPermission: () -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit,
    navigateToOnlineOrderingVenueAnnouncement: () -> Unit,
    navigateToOnlineOrderingVenueOnboardingPopup: () -> Unit
) {
    composable(MyCardsGraph.MyCards) {
        // SideEffect runs after every successful recomposition, so the permission request can fire
        // repeatedly while this screen stays shown.
        SideEffect { requestLocationPermission() }
        // Invoked directly in composition rather than in an effect, so it repeats on each
        // recomposition; the bar stays visible with MyCards selected.
        bottomNavigationBarState(
            BottomNavigationBarState(
                menuOptionSelected = MenuOption.MyCards,
                displayBottomNavigationBar = true
            )
        )
        MyCardsUi(
            navigateToVenueList,
            navigateToMyCardsTutorial,
            navigateToLoyaltyScheme,
            navigateToOfferDetail,
            navigateToSearchCards,
            navigateToOnlineOrderingVenueAnnouncement,
            navigateToOnlineOrderingVenueOnboardingPopup
        )
    }
}

private fun NavGraphBuilder.addMyCardsTutorialScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToVenueList: () -> Unit,
    requestLocationPermission: () -> Unit,
) {
    composable(MyCardsGraph.MyCardsTutorial) {
        SideEffect { requestLocationPermission() }
        // Passes enabled = false, where the MyCards screen leaves that field at its default.
        bottomNavigationBarState(
            BottomNavigationBarState(
                menuOptionSelected = MenuOption.MyCards,
                displayBottomNavigationBar = true,
                enabled = false
            )
        )
        // navigateUp pops the tutorial off the back stack, returning to the list screen when it
        // was opened from there.
        MyCardsTutorialUi(
            navigateToVenueList = navigateToVenueList,
            onCloseClicked = { navController.navigateUp() }
        )
    }
}

private fun NavGraphBuilder.addSearchCardsScreen(
    navigateToLoyaltyScheme: (Int) -> Unit
) {
    // Unlike the other two destinations, this one leaves the bottom bar state as the previous
    // screen set it.
    composable(MyCardsGraph.SearchCards) {
        SearchCardsUi(
            navigateToLoyaltyScheme = navigateToLoyaltyScheme
        )
    }
}
