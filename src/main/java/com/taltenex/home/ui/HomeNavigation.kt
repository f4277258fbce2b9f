/*
 * Registers the home nested navigation graph, which opens on the loading screen and also holds the
 * home screen. Each destination first reports the bottom navigation bar state it needs through a
 * callback, then draws its UI with the navigation callbacks passed in.
 */
package com.taltenex.home.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.home.ui.home.HomeUi
import com.taltenex.home.ui.loading.LoadingUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_common.extension.composable

fun NavGraphBuilder.addHomeGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToLoyaltyScheme: (Int) -> Unit,
    navigateToPromoCodeCard: () -> Unit,
    navigateToAddGiftCard: () -> Unit,
    navigateToVenueSearch: () -> Unit,
    navigateToMyCardsScreen: () -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit
) {
    // The start destination is loading, so navigating to the graph route shows loading first.
    navigation(startDestination = HomeGraph.Loading.route, route = HomeGraph.route) {
        addLoadingScreen(navController, bottomNavigationBarState, navigateToMyCardsScreen)
        // Callbacks are passed by position in addHomeScreen's parameter order, which differs from
        // addHomeGraph's order.
        addHomeScreen(
            navController,
            bottomNavigationBarState, navigateToLoyaltyScheme, navigateToVenueSearch,
            navigateToPromoCodeCard, navigateToAddGiftCard, navigateToOfferDetail
        )
    }
}

private fun NavGraphBuilder.addLoadingScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToMyCardsScreen: () -> Unit
) {
    composable(HomeGraph.Loading) {
        // Loading hides the bottom bar and selects no menu option.
        bottomNavigationBarState(
            BottomNavigationBarState(
                null, false
            )
        )
        // The loading screen only receives the callback that opens the cards screen.
        LoadingUi(navigateToMyCardsScreen)
    }
}

private fun NavGraphBuilder.addHomeScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToLoyaltyScheme: (Int) -> Unit,
    navigateToVenueSearch: () -> Unit,
    navigateToPromoCodeCard: () -> Unit,
    navigateToAddGiftCard: () -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit
) {
    composable(HomeGraph.Home) {
        // Home shows the bottom bar with the Home option selected.
        bottomNavigationBarState(
            BottomNavigationBarState(
                menuOptionSelected = MenuOption.Home, displayBottomNavigationBar = true
            )
        )
        // Arguments are passed by position, so their order must match HomeUi's parameters.
        HomeUi(
            navigateToPromoCodeCard,
            navigateToAddGiftCard,
            navigateToVenueSearch,
            navigateToLoyaltyScheme,
            navigateToOfferDetail
        )
    }
}
