/*
 * Builds a nested navigation graph of four address screens, two shown as bottom sheets and two as
 * full-screen destinations, starting at the select-location sheet. A "showCurrentLocation"
 * argument, read as the exact string "true", is carried forward from select location to search to
 * new address by passing it into each next route. Host callbacks set the bottom navigation bar
 * state on the full-screen destinations and mark the select-location sheet as cancellable. The
 * instruction screen leads back to select location and drops the new-address screen from the back
 * stack on the way.
 */
package com.taltenex.select_address

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.select_address.ui.address_instruction.AddressInstructionUi
import com.taltenex.select_address.ui.new_address.NewAddressUi
import com.taltenex.select_address.ui.search_address.SearchAddressUi
import com.taltenex.select_address.ui.select_location.SelectLocationUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

fun NavGraphBuilder.addOnlineOrderingSelectAddressGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
) {
    // The order of the calls below does not affect which screen opens first, because the start
    // destination is fixed to the select-location route.
    navigation(
        startDestination = SelectAddressGraph.SelectLocation.route,
        route = SelectAddressGraph.route,
    ) {
        
        addAddressInstructionScreen(navController, bottomNavigationBarState)
        
        addNewAddressScreen(navController, bottomNavigationBarState)
        
        searchNewAddressScreen(navController)
        
        addSelectLocationScreen(navController, bottomSheetCancellableState)
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addSelectLocationScreen(
    navController: NavController,
    bottomSheetCancellableState: (Boolean) -> Unit
) {
    bottomSheet(
        SelectAddressGraph.SelectLocation.route,
    ) {
        // The flag comes from the controller's current back-stack entry rather than from this
        // sheet's own entry. A missing argument, or any text other than an exact lowercase "true",
        // gives false.
        val showCurrentAddress =
            navController.currentBackStackEntry?.arguments?.getString("showCurrentLocation")?.equals("true") ?: false
        // Runs each time this content composes, so the sheet is marked cancellable again on every
        // pass.
        bottomSheetCancellableState(true)
        SelectLocationUi(
            onBackClicked = { navController.navigateUp() },
            navigateToNewAddress = {
                navController.navigate(
                    SelectAddressGraph.SearchNewAddress.createRoute(
                        showCurrentAddress,
                    )
                )
            },
            navigateToEditAddress = {
                navController.navigate(
                    SelectAddressGraph.NewAddress.createRoute(
                        placeId = it,
                        showCurrentLocation = showCurrentAddress,
                    )
                )
            },
            showCurrentLocation = showCurrentAddress
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.searchNewAddressScreen(navController: NavController) {
    bottomSheet(
        SelectAddressGraph.SearchNewAddress.route,
    ) {
        // Unlike select location, a missing argument here defaults to true, so opening search
        // without the flag keeps the current-location option on.
        val showCurrentAddress =
            navController.currentBackStackEntry?.arguments?.getString("showCurrentLocation")?.equals("true") ?: true
        SearchAddressUi(
            onBackClicked = { navController.navigateUp() },
            navigateToManualAddressPage = {
                navController.navigate(
                    SelectAddressGraph.NewAddress.createRoute(
                        showCurrentLocation = showCurrentAddress,
                    )
                )
            },
            navigateToAddressPage = {
                navController.navigate(
                    SelectAddressGraph.NewAddress.createRoute(
                        address = it,
                        showCurrentLocation = showCurrentAddress,
                    )
                )
            },
        )
    }
}

private fun NavGraphBuilder.addNewAddressScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    composable(SelectAddressGraph.NewAddress) {
        bottomNavigationBarState(
            BottomNavigationBarState(null, false, false)
        )

        // The flag is read from this destination's own back-stack entry; a missing argument
        // defaults to true.
        val showCurrentAddress =
            it.arguments?.getString("showCurrentLocation")?.equals("true") ?: true
        // Back does not simply navigate up. It pops this entry and pushes a fresh select location,
        // mapping the flag onto showSkipButton. For example, a flag of "true" opens select
        // location with the skip button shown.
        NewAddressUi(
            onBackClicked = {
                navController.popBackStack()
                navController.navigate(
                    SelectAddressGraph.SelectLocation.createRoute(
                        showSkipButton = showCurrentAddress
                    )
                )
            },
            navigateToAddressInstruction = {
                navController.navigate(SelectAddressGraph.AddressesInstruction.createRoute(it))
            }
        )
    }
}

private fun NavGraphBuilder.addAddressInstructionScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    composable(SelectAddressGraph.AddressesInstruction) {

        // This state is built with two arguments, while the new-address screen passes three.
        bottomNavigationBarState(
            BottomNavigationBarState(null, false)
        )

        AddressInstructionUi(
            onBackClicked = { navController.navigateUp() },
            onNavigateToAddresses = { navController.navigate(
                SelectAddressGraph.SelectLocation.createRoute()
            ) {
                // The new-address entry and everything above it, including this screen, are popped
                // before select location is pushed. Pressing back from there therefore skips both
                // screens. If no new-address entry is on the stack, nothing is popped.
                popUpTo(SelectAddressGraph.NewAddress.route) {
                    inclusive = true
                }
            } },
        )
    }
}
