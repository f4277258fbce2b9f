/*
 * Builds the nested venue navigation graph. The list screen is the start destination, alongside a
 * loyalty scheme screen and three bottom sheets for filters, custom location and venue detail.
 * Full screens report bottom-bar state to the host, and sheets report a cancellable flag. The
 * filter and custom location sheets return results by writing into the saved state of the back
 * stack entry beneath them. The list screen reads and clears those keys when it becomes current
 * again, then passes them to the search UI.
 */
package com.taltenex.venue.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navigation
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_common.extension.composable
import com.taltenex.ui_common.extension.navigate
import com.taltenex.venue.ui.detail.VenueDetailUi
import com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeUi
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.OfferGraph
import com.taltenex.venue.ui.search.VenueSearchUi
import com.taltenex.venue.ui.search.custom_location.VenueCustomLocationUi
import com.taltenex.venue.ui.search.filter.VenueFiltersUi
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

private const val VENUE_ID_ARGUMENT = "venueId"
const val SCHEME_ID_ARGUMENT = "schemeId"
/**
 * Used in both directions: as the bundle key carrying the current filter into the filter sheet,
 * and as the saved-state key carrying the chosen filter back to the list.
 */
private const val VENUE_FILTER_ARGUMENT = "venueFilter"
/**
 * Saved-state key written by the custom location sheet and read, then cleared, by the list screen.
 */
private const val VENUE_CUSTOM_LOCATION_ARGUMENT = "venueCustomLocation"
private const val PromoCodeArg = "promoCode"
private const val GiftCardCodeArg = "giftCardCode"
private const val PROMO_CODE_OFFER_ARGUMENT = "promoCodeOffers"

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.addVenueGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
    navigateToOnlineOrderingVenuesList: (Int) -> Unit
) {
    // Navigating to VenueGraph.route lands on the venue list, since it is the start destination.
    navigation(startDestination = VenueGraph.VenueList.route, route = VenueGraph.route) {
        addVenueListScreen(navController, bottomNavigationBarState)
        addLoyaltySchemeScreen(navController, bottomNavigationBarState, navigateToOnlineOrderingVenuesList)
        addVenueFilterScreen(navController, bottomSheetCancellableState)
        addVenueCustomLocationScreen(navController, bottomSheetCancellableState)
        addVenueDetailScreen(navController, bottomSheetCancellableState)
    }
}

@OptIn(ExperimentalAnimationApi::class)
private fun NavGraphBuilder.addVenueListScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    composable(VenueGraph.VenueList) {
        // Runs on each composition of this destination, so returning here restores the Browse tab
        // with the bar visible.
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Browse, displayBottomNavigationBar = true))

        // Nav args
        val venueFilterResult by navController.currentBackStackEntryAsState()
        // The back stack entry is observed as state. When a sheet is popped, the list entry
        // becomes current, and this read picks up the result the sheet stored in it.
        val venueFilter = venueFilterResult?.savedStateHandle?.get<VenueListFilter>(VENUE_FILTER_ARGUMENT)
        if (venueFilter != null) {
            // Clearing after reading delivers each result once. On later compositions the key is
            // gone and filter is null, so the same filter is not reapplied.
            venueFilterResult?.savedStateHandle?.remove<VenueListFilter>(VENUE_FILTER_ARGUMENT)
        }
        val customLocation = venueFilterResult?.savedStateHandle?.get<String>(VENUE_CUSTOM_LOCATION_ARGUMENT)
        if (customLocation != null) {
            // Same read-once handling as the filter, for the chosen location string.
            venueFilterResult?.savedStateHandle?.remove<String>(VENUE_CUSTOM_LOCATION_ARGUMENT)
        }

        // Route builders such as createRoute(venueId, schemeId) encode the ids into the path that
        // the destination's arguments parse.
        VenueSearchUi(
            navigateToLoyaltyScheme = { navController.navigate(VenueGraph.LoyaltyScheme.createRoute(it)) },
            navigateToVenueFilter = { currentFilter ->
                navController.navigate(VenueGraph.VenueFilter.route, bundleOf(VENUE_FILTER_ARGUMENT to currentFilter))
            },
            navigateToCustomLocation = { navController.navigate(VenueGraph.VenueCustomLocation.route) },
            navigateToVenueDetail = { venueId, schemeId -> navController.navigate(VenueGraph.VenueDetail.createRoute(venueId, schemeId)) },
            filter = venueFilter,
            newLocation = customLocation
        )
    }
}

@OptIn(ExperimentalAnimationApi::class)
private fun NavGraphBuilder.addLoyaltySchemeScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToOnlineOrderingVenuesList: (Int) -> Unit
) {
    composable(VenueGraph.LoyaltyScheme) {
        bottomNavigationBarState(BottomNavigationBarState(MenuOption.Browse, displayBottomNavigationBar = true))

        LoyaltySchemeUi(
            navigateToVenueDetail = { venueId, schemeId -> navController.navigate(VenueGraph.VenueDetail.createRoute(venueId, schemeId)) },
            navigateToOfferDetail = { schemeId, offerId -> navController.navigate(OfferGraph.OfferDetail.createRoute(schemeId, offerId)) },
            navigateToOnlineOrderingVenuesList = { navigateToOnlineOrderingVenuesList(it) }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addVenueFilterScreen(
    navController: NavController,
    bottomSheetCancellableState: (Boolean) -> Unit
) {
    bottomSheet(VenueGraph.VenueFilter.route) {
        // Sheets mark themselves dismissible on each composition, since other sheets may have set
        // a different value.
        bottomSheetCancellableState(true)
        VenueFiltersUi(
            onFilterChanged = { currentFilter ->
                navController.previousBackStackEntry?.savedStateHandle?.set(VENUE_FILTER_ARGUMENT, currentFilter)
            },
            onCloseClicked = { navController.navigateUp() }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addVenueCustomLocationScreen(
    navController: NavController,
    bottomSheetCancellableState: (Boolean) -> Unit
) {
    bottomSheet(VenueGraph.VenueCustomLocation.route) {
        bottomSheetCancellableState(true)
        VenueCustomLocationUi(
            onLocationItemClicked = { location ->
                navController.previousBackStackEntry?.savedStateHandle?.set(VENUE_CUSTOM_LOCATION_ARGUMENT, location)
                if (location != null) navController.navigateUp()
            }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addVenueDetailScreen(
    navController: NavController,
    bottomSheetCancellableState: (Boolean) -> Unit
) {
    // navArguments declares the typed ids that VenueDetail.createRoute places in the route.
    bottomSheet(VenueGraph.VenueDetail.route, arguments = VenueGraph.VenueDetail.navArguments) {
        bottomSheetCancellableState(true)
        VenueDetailUi(
            onCloseClicked = { navController.navigateUp() }
        )
    }
}
