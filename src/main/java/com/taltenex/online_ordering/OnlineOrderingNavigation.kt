/*
 * Builds the online ordering navigation graph. A nested graph starts at the venue list and holds
 * the venue list (as both a screen and a bottom sheet), the menu, the menu item sheet, the basket,
 * the receipt, order history and the time picker graph. The address selection, feedback and stamp
 * popup graphs are registered beside it on the same builder. Each destination wires its UI
 * callbacks to the shared NavController, and routes are built with each destination's createRoute,
 * so the usual path runs from venue list to menu, menu item, basket and receipt. Several
 * destinations push a BottomNavigationBarState when composed, which tells the host which tab to
 * mark and whether the bar shows. The profile, tipping and venue callbacks hand navigation back to
 * the caller instead of this graph.
 */
package com.taltenex.online_ordering

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.feedback.FeedbackGraph
import com.taltenex.feedback.addOnlineOrderingFeedbackGraph
import com.taltenex.online_ordering.ui.basket.BasketUi
import com.taltenex.online_ordering.ui.menu.MenuUi
import com.taltenex.online_ordering.ui.menu_item.MenuItemUi
import com.taltenex.online_ordering.ui.online_ordering_venue_list.OnlineOrderingVenueListUi
import com.taltenex.online_ordering.ui.orders.OrdersUi
import com.taltenex.online_ordering.ui.receipt.ReceiptUi
import com.taltenex.select_address.SelectAddressGraph
import com.taltenex.select_address.addOnlineOrderingSelectAddressGraph
import com.taltenex.stamp_popup.OnlineOrderingStampPopupNavigation
import com.taltenex.stamp_popup.addOnlineOrderingStampPopupGraph
import com.taltenex.timeslot_picker.OnlineOrderingTimePickerNavigation
import com.taltenex.timeslot_picker.addOnlineOrderingTimePickerGraph
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_common.extension.composable
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Every destination receives the same navController, so back stack changes made by one screen's
 * callbacks are seen by all the others.
 */
fun NavGraphBuilder.addOnlineOrderingGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
    navigateToProfilePage: () -> Unit,
    onNavigateToTippingPage: (Int) -> Unit,
    navigateToVenue: (Int, Int) -> Unit
) {
    // Navigating to OnlineOrderingGraph.route opens the venue list, because it is the start
    // destination.
    navigation(
        startDestination = OnlineOrderingGraph.OnlineOrderingVenueList.route,
        route = OnlineOrderingGraph.route
    ) {
        // The time picker sits inside the nested graph; both venue list variants reach it through
        // its SelectTime route.
        addOnlineOrderingTimePickerGraph(navController, bottomNavigationBarState)
        addOnlineOrderingVenueListScreen(navController, bottomNavigationBarState, navigateToProfilePage)
        addOnlineOrderingVenueListBottomSheet(navController, bottomNavigationBarState)
        addMenuScreen(navController, bottomNavigationBarState, navigateToVenue)
        addMenuItemScreen(navController, bottomNavigationBarState)
        addBasketScreen(navController, bottomNavigationBarState, onNavigateToTippingPage)
        addReceiptScreen(navController, bottomNavigationBarState)
        addOrderHistoryScreen(navController, bottomNavigationBarState)
    }
    // These three graphs are added after the navigation block, so they are siblings of the nested
    // graph rather than its children.
    addOnlineOrderingSelectAddressGraph(navController, bottomNavigationBarState, bottomSheetCancellableState)
    addOnlineOrderingFeedbackGraph(navController, bottomNavigationBarState, bottomSheetCancellableState)
    addOnlineOrderingStampPopupGraph(navController)
}

/**
 * This sheet shows the same venue list UI as the full screen, but with isBottomSheet set to true
 * and with back popping the sheet instead of offering a profile link.
 */
private fun NavGraphBuilder.addOnlineOrderingVenueListBottomSheet(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    bottomSheet(OnlineOrderingGraph.BottomSheetOnlineOrderingVenueList.route) {
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Order, true))
        OnlineOrderingVenueListUi(
            onNavigateBack = navController::popBackStack,
            isBottomSheet = true,
            onNavigateToAddresses = {
                navController.popBackStack()
                navController.navigate(SelectAddressGraph.SelectLocation.createRoute(showSkipButton = true))
            },
            onNavigateToVenueMenu = { venueId ->
                navController.navigate(OnlineOrderingGraph.Menu.createRoute(venueId))
            },
            onNavigateToReceipt = { orderId ->
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(orderId = orderId))
            },
            onNavigateToChangeTime = {
                navController.navigate(OnlineOrderingTimePickerNavigation.SelectTime.route)
            }
        )
    }
}

private fun NavGraphBuilder.addOnlineOrderingVenueListScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToProfilePage: () -> Unit
) {
    // This is the full-screen start destination; the profile action is delegated to the host
    // through navigateToProfilePage.
    composable(OnlineOrderingGraph.OnlineOrderingVenueList) {
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Order, true))
        OnlineOrderingVenueListUi(
            onNavigateToProfilePage = { navigateToProfilePage() },
            isBottomSheet = false,
            onNavigateToAddresses = {
                navController.navigate(SelectAddressGraph.SelectLocation.createRoute(true))
            },
            onNavigateToVenueMenu = { venueId ->
                navController.navigate(OnlineOrderingGraph.Menu.createRoute(venueId))
            },
            onNavigateToReceipt = { orderId ->
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(orderId = orderId))
            },
            onNavigateToChangeTime = {
                navController.navigate(OnlineOrderingTimePickerNavigation.SelectTime.route)
            }
        )
    }
}

private fun NavGraphBuilder.addMenuScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToVenue: (Int, Int) -> Unit
) {
    composable(OnlineOrderingGraph.Menu) {
        // Passing null and false hides the bar and marks no tab while the menu is open.
        bottomNavigationBarState(BottomNavigationBarState(null, false))
        MenuUi(
            onBasketClicked = {
                navController.navigate(OnlineOrderingGraph.Basket.route)
            },
            onNavigateUp = {
                navController.navigateUp()
            },
            onSelectLocation = {
                navController.navigate(SelectAddressGraph.SelectLocation.createRoute(showSkipButton = false))
            },
            onNavigateToMenuItem = {
                navController.navigate(OnlineOrderingGraph.MenuItem.createRoute(it))
            },
            onNavigateToVenue = navigateToVenue
        )
    }
}

private fun NavGraphBuilder.addOrderHistoryScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // This destination does not call bottomNavigationBarState.
    composable(OnlineOrderingGraph.OrderHistory) {
        OrdersUi(
            onBackPressed = {
                navController.navigateUp()
            },
            navigateToReceiptPage = { orderId ->
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(orderId))
            }
        )
    }
}

private fun NavGraphBuilder.addMenuItemScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // The menu item opens as a sheet over the menu. Going to the basket from it navigates without
    // popping the sheet, so the sheet stays on the stack below the basket.
    bottomSheet(OnlineOrderingGraph.MenuItem.route) {
        MenuItemUi(
            navigateToBasketItems = {
                navController.navigate(OnlineOrderingGraph.Basket.route)
            },
            navigateUp = {
                navController.navigateUp()
            }
        )
    }
}

private fun NavGraphBuilder.addBasketScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    onNavigateToTippingPage: (Int) -> Unit
) {
    composable(OnlineOrderingGraph.Basket) {
        BasketUi(
            onBackClicked = {
                navController.navigateUp()
            },
            onNavigateToVenueSearch = {
                navController.popBackStack()
                navController.popBackStack()
            },
            onNavigateToReceipt = {
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(it, fromBasket = true)) {
                    popUpTo(OnlineOrderingGraph.Basket.route) {
                        inclusive = true
                    }
                }
            },
            onNavigateToTippingPage = onNavigateToTippingPage,
            onNavigateToSelectLocation = {
                navController.navigate(
                    SelectAddressGraph.SelectLocation.createRoute(showSkipButton = false)
                )
            }
        )
    }
}

private fun NavGraphBuilder.addReceiptScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    composable(OnlineOrderingGraph.Receipt) {
        // Marks the Order tab and hides the bar while the receipt is shown.
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Order, false))
        ReceiptUi(
            onNavigateToMenu = {
                navController.navigate(OnlineOrderingGraph.OnlineOrderingVenueList.route) {
                    popUpTo(OnlineOrderingGraph.OnlineOrderingVenueList.route) {
                        inclusive = true
                    }
                }
            },
            navigateToSendFeedback = {
                navController.navigate(FeedbackGraph.SelectIssue.createRoute(it))
            },
            navigateToStampPopUp = {
                navController.navigate(OnlineOrderingStampPopupNavigation.StampPopup.createRoute(it))
            }
        )
    }
}
