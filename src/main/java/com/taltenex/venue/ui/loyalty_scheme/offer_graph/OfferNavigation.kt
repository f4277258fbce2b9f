/*
 * Registers the offer flow as a nested navigation graph made of three bottom-sheet destinations:
 * offer detail, collect reward and a success sheet. Control moves forward from detail to collect
 * reward to success. Each forward step pops the previous sheet inclusively, so back never returns
 * to an earlier step. When a destination's content composes, it reports through the shared
 * bottomSheetCancellableState callback whether the host sheet may be dismissed. Leaving the flow
 * goes through the caller's callbacks, and some of them pop the current sheet before handing over.
 */
package com.taltenex.venue.ui.loyalty_scheme.offer_graph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.venue.ui.collect_reward.CollectRewardUi
import com.taltenex.venue.ui.offer_detail.OfferDetailUi
import com.taltenex.venue.ui.success_collect_reward.SuccessSuccessCollectRewardUi
import com.google.accompanist.navigation.material.bottomSheet

private const val OFFER_ID_ARGUMENT = "offerId"
private const val VENUE_ID_ARGUMENT = "venueId"

fun NavGraphBuilder.addOfferGraph(
    navController: NavController,
    onCloseRequested: () -> Unit,
    navigateToSendFeedback: () -> Unit,
    navigateToSignUpAsGuest: () -> Unit,
    navigateToTipping: (redeemedOfferId: Int) -> Unit,
    navigateToOnlineOrderingVenuesList: (schemeId: Int) -> Unit,
    bottomSheetCancellableState: (isCancellable: Boolean) -> Unit,
) {
    // Navigating to OfferGraph.route opens OfferDetail, the start destination, so callers don't
    // need to know the detail route.
    navigation(
        startDestination = OfferGraph.OfferDetail.route,
        route = OfferGraph.route,
    ) {
        addOfferDetailScreen(
            navController = navController,
            onCloseRequested = onCloseRequested,
            navigateToSignUpAsGuest = navigateToSignUpAsGuest,
            navigateToOnlineOrderingVenuesList = navigateToOnlineOrderingVenuesList,
            bottomSheetCancellableState = bottomSheetCancellableState,
        )

        addCollectRewardScreen(
            navController = navController,
            bottomSheetCancellableState = bottomSheetCancellableState,
        )

        addSuccessCollectRewardScreen(
            navController = navController,
            onCloseRequested = onCloseRequested,
            navigateToSendFeedback = navigateToSendFeedback,
            navigateToTipping = navigateToTipping,
            bottomSheetCancellableState = bottomSheetCancellableState,
        )
    }

}

private fun NavGraphBuilder.addOfferDetailScreen(
    navController: NavController,
    onCloseRequested: () -> Unit,
    navigateToSignUpAsGuest: () -> Unit,
    navigateToOnlineOrderingVenuesList: (schemeId: Int) -> Unit,
    bottomSheetCancellableState: (isCancellable: Boolean) -> Unit,
) {
    bottomSheet(
        route = OfferGraph.OfferDetail.route,
        arguments = OfferGraph.OfferDetail.navArguments
    ) {
        // This is called from the sheet content, so it runs again on each recomposition and
        // reasserts that this sheet can be dismissed.
        bottomSheetCancellableState(true)
        // Online ordering pops this sheet first and then calls the outer callback with the
        // scheme id.
        OfferDetailUi(
            onCloseRequested = onCloseRequested,
            navigateToCollectReward = { venueId, offerId ->
                navController.navigate(
                    route = OfferGraph.CollectReward.createRoute(venueId, offerId)
                ) {
                    // The inclusive pop removes the detail sheet, so backing out of collect reward
                    // leaves the flow rather than reopening detail.
                    popUpTo(route = OfferGraph.OfferDetail.route) {
                        inclusive = true
                    }
                }
            },
            navigateToOnlineOrdering = { schemeId ->
                navController.popBackStack()
                navigateToOnlineOrderingVenuesList(schemeId)
            },
            navigateToSignUpAsGuest = navigateToSignUpAsGuest,
        )
    }
}

private fun NavGraphBuilder.addCollectRewardScreen(
    navController: NavController,
    bottomSheetCancellableState: (isCancellable: Boolean) -> Unit,
) {
    bottomSheet(
        route = OfferGraph.CollectReward.route,
        arguments = OfferGraph.CollectReward.navArguments,
    ) {
        // This is the only destination in the flow that reports false, marking its sheet as not
        // cancellable.
        bottomSheetCancellableState(false)
        CollectRewardUi(
            navigateToSuccess = {
                navController.navigate(
                    route = OfferGraph.SuccessCollectReward.createRoute(it)
                ) {
                    // This removes collect reward from the back stack, so back from the success
                    // sheet does not reopen the collect step.
                    popUpTo(route = OfferGraph.CollectReward.route) {
                        inclusive = true
                    }
                }
            },
        )
    }
}

private fun NavGraphBuilder.addSuccessCollectRewardScreen(
    navController: NavController,
    onCloseRequested: () -> Unit,
    navigateToTipping: (redeemedOfferId: Int) -> Unit,
    navigateToSendFeedback: () -> Unit,
    bottomSheetCancellableState: (isCancellable: Boolean) -> Unit,
) {
    // Unlike the other two destinations, this one declares no arguments list, even though
    // createRoute receives the value passed to navigateToSuccess.
    bottomSheet(route = OfferGraph.SuccessCollectReward.route) {
        bottomSheetCancellableState(true)
        // Tipping first navigates up off the success sheet and then passes the redeemed offer id
        // to the caller's navigateToTipping. Close and feedback go straight to the caller.
        SuccessSuccessCollectRewardUi(
            onCloseRequested = onCloseRequested,
            navigateToTipping = {
                navController.navigateUp()
                navigateToTipping(it)
            },
            navigateToSendFeedback = navigateToSendFeedback,
        )
    }
}
