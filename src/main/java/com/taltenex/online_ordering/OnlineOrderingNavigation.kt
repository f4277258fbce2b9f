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

fun NavGraphBuilder.addOnlineOrderingGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
    navigateToProfilePage: () -> Unit,
    onNavigateToTippingPage: (Int) -> Unit,
    navigateToVenue: (Int, Int) -> Unit
) {
    // Entering OnlineOrderingGraph.route opens the full-screen venue list, not the bottom-sheet
    // variant.
    navigation(
        startDestination = OnlineOrderingGraph.OnlineOrderingVenueList.route,
        route = OnlineOrderingGraph.route
    ) {
        addOnlineOrderingTimePickerGraph(navController, bottomNavigationBarState)
        addOnlineOrderingVenueListScreen(navController, bottomNavigationBarState, navigateToProfilePage)
        addOnlineOrderingVenueListBottomSheet(navController, bottomNavigationBarState)
        addMenuScreen(navController, bottomNavigationBarState, navigateToVenue)
        addMenuItemScreen(navController, bottomNavigationBarState)
        addBasketScreen(navController, bottomNavigationBarState, onNavigateToTippingPage)
        addReceiptScreen(navController, bottomNavigationBarState)
        addOrderHistoryScreen(navController, bottomNavigationBarState)
    }
    // These graphs sit beside the nested graph, not inside it, so their routes resolve from the
    // parent graph and can be reached from outside online ordering too.
    addOnlineOrderingSelectAddressGraph(navController, bottomNavigationBarState, bottomSheetCancellableState)
    addOnlineOrderingFeedbackGraph(navController, bottomNavigationBarState, bottomSheetCancellableState)
    addOnlineOrderingStampPopupGraph(navController)
}

private fun NavGraphBuilder.addOnlineOrderingVenueListBottomSheet(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // This is the same venue list UI shown as a sheet. Back only pops the sheet, and it offers a
    // skip option on the location page.
    bottomSheet(OnlineOrderingGraph.BottomSheetOnlineOrderingVenueList.route) {
        // This runs in the destination's composable body, so it repeats on every recomposition,
        // not only when the destination is entered.
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Order, true))
        OnlineOrderingVenueListUi(
            onBackClick = navController::popBackStack,
            isBottomSheet = true,
            navigateToSelectLocationPage = {
                navController.popBackStack()
                navController.navigate(SelectAddressGraph.SelectLocation.createRoute(showSkipButton = true))
            },
            navigateToSelectVenuePage = { venueId ->
                navController.navigate(OnlineOrderingGraph.Menu.createRoute(venueId))
            },
            navigateToActiveOrderDetails = { orderId ->
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(orderId = orderId))
            },
            navigateToPickTimePage = {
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
    // Uses the composable extension that takes the graph entry itself; the sheet variant above
    // passes a raw route string.
    composable(OnlineOrderingGraph.OnlineOrderingVenueList) {
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Order, true))
        OnlineOrderingVenueListUi(
            navigateToProfilePage = { navigateToProfilePage() },
            isBottomSheet = false,
            navigateToSelectLocationPage = {
                navController.navigate(SelectAddressGraph.SelectLocation.createRoute(true))
            },
            navigateToSelectVenuePage = { venueId ->
                navController.navigate(OnlineOrderingGraph.Menu.createRoute(venueId))
            },
            navigateToActiveOrderDetails = { orderId ->
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(orderId = orderId))
            },
            navigateToPickTimePage = {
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
        // The menu passes no option and false, unlike the venue list destinations.
        bottomNavigationBarState(BottomNavigationBarState(null, false))
        MenuUi(
            navigateToBasketPage = {
                navController.navigate(OnlineOrderingGraph.Basket.route)
            },
            onBackClick = {
                navController.navigateUp()
            },
            navigateToSelectAddressPage = {
                navController.navigate(SelectAddressGraph.SelectLocation.createRoute(showSkipButton = false))
            },
            navigateToMenuItemPage = {
                navController.navigate(OnlineOrderingGraph.MenuItem.createRoute(it))
            },
            navigateToVenue = navigateToVenue
        )
    }
}

private fun NavGraphBuilder.addOrderHistoryScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // This does not call bottomNavigationBarState, so the bar keeps whatever state the previous
    // destination set.
    composable(OnlineOrderingGraph.OrderHistory) {
        OrdersUi(
            onBackClick = {
                navController.navigateUp()
            },
            navigateToOrderReceiptPage = { orderId ->
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(orderId))
            }
        )
    }
}

private fun NavGraphBuilder.addMenuItemScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // MenuItem is a bottom sheet, so Menu stays on the stack beneath it and navigateUp returns
    // there. It also leaves the bar state unchanged.
    bottomSheet(OnlineOrderingGraph.MenuItem.route) {
        MenuItemUi(
            navigateToBasketPage = {
                navController.navigate(OnlineOrderingGraph.Basket.route)
            },
            onCloseClick = {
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
            onBackClick = {
                navController.navigateUp()
            },
            navigateToMenuPage = {
                navController.popBackStack()
                navController.popBackStack()
            },
            navigateToOrderReceiptPage = {
                navController.navigate(OnlineOrderingGraph.Receipt.createRoute(it, fromBasket = true)) {
                    // Dropping Basket from the back stack means Back on the receipt never reopens
                    // a basket whose order was already placed.
                    popUpTo(OnlineOrderingGraph.Basket.route) {
                        inclusive = true
                    }
                }
            },
            onNavigateToTippingPage = onNavigateToTippingPage,
            navigateToSelectAddressPage = {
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
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Order, false))
        ReceiptUi(
            navigateToVenueListPage = {
                navController.navigate(OnlineOrderingGraph.OnlineOrderingVenueList.route) {
                    // Clears every entry above and including the existing venue list and puts a
                    // fresh one in its place, so the list is never stacked twice.
                    popUpTo(OnlineOrderingGraph.OnlineOrderingVenueList.route) {
                        inclusive = true
                    }
                }
            },
            navigateToFeedback = {
                navController.navigate(FeedbackGraph.SelectIssue.createRoute(it))
            },
            navigateToStampPopup = {
                navController.navigate(OnlineOrderingStampPopupNavigation.StampPopup.createRoute(it))
            }
        )
    }
}
