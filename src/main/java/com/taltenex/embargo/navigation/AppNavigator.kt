/*
 * Builds the app's root navigation graph and adds a helper that logs every destination change.
 * `AppNavigator` creates one `NavHost` that starts at the splash route and registers each
 * feature's graph through its `add…Graph` builder call. Each builder gets the same `navController`
 * plus callbacks, either inline lambdas that call `navigate` directly or `Navigate…` objects built
 * around that controller. Navigation therefore flows from a screen to a callback to the shared
 * controller, which may land in a different feature's graph. `destinationLogger` is a separate
 * extension a caller attaches to a controller to write each route reached to Logcat.
 */
package com.taltenex.embargo.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.taltenex.home.ui.HomeGraph
import com.taltenex.home.ui.addHomeGraph
import com.taltenex.my_cards.ui.MyCardsGraph
import com.taltenex.my_cards.ui.addMyCardsGraph
import com.taltenex.online_ordering.OnlineOrderingGraph
import com.taltenex.online_ordering.addOnlineOrderingGraph
import com.taltenex.online_ordering_popups.ui.navigation.addOnlineOrderingPopupGraph
import com.taltenex.promo_redemption.ui.navigation.PromoCodeNavGraph
import com.taltenex.promo_redemption.ui.navigation.addPromoNavGraph
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.settings.ui.addSettingsGraph
import com.taltenex.splash.ui.SplashGraph
import com.taltenex.splash.ui.addSplashGraph
import com.taltenex.tipping.ui.navigation.addTippingGraph
import com.taltenex.ui.addOnboardingGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.addCreateAccountGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.addSignInGraph
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.venue.ui.VenueGraph
import com.taltenex.venue.ui.addVenueGraph
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.addOfferGraph
import com.taltenex.webview.ui.addWebViewGraph

/**
 * Root navigation host. Bottom bar state, location permission and bottom sheet cancellability are
 * passed up through callbacks so the hosting screen owns that state, and every graph shares the
 * single navController. bottomSheetCancellableState is handed to the graphs that open bottom
 * sheets.
 */
@Composable
fun AppNavigator(
    navController: NavHostController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    requestLocationPermission: () -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
) {
    // `startDestination` must match a route that one of the builder calls below registers,
    // otherwise the Navigation library rejects the graph when it is built. The inline lambdas in
    // the builder choose their targets from arguments. For example, the promo-card and gift-card
    // callbacks both open `PromoCodeNavGraph.AddPromoCode` and differ only in passing
    // `PromoPageType.PROMO` or `PromoPageType.REFER` to `createRoute`. Menu navigation builds its
    // route from the `venueId` the popup graph hands back.
    NavHost(
        navController = navController,
        startDestination = SplashGraph.route,
        builder = {
            addSplashGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToHome = {
                    navController.navigate(HomeGraph.route) {
                        // Popping up to the splash route before pushing home keeps the splash
                        // screen out of the back stack, so pressing back on home does not return
                        // to it. Traced: the stack `[Splash]` followed by `navigate(Home)` gives
                        // `[Home]`. Without this `popUpTo` it would give `[Splash, Home]`.
                        popUpTo(SplashGraph.route) {
                            // With `inclusive` set, the splash entry itself is popped, not just
                            // the entries above it. If it were false, `[Splash, X]` would become
                            // `[Splash, Home]` and back would still reach splash.
                            inclusive = true
                        }
                    }
                },
                navigateOnboarding = NavigateToOnboardingGraph(navController),
            )

            addPromoNavGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                bottomSheetCancellableState = bottomSheetCancellableState,
                navigateToLoyaltySchemePage = NavigateToLoyaltyScheme(navController),
            )

            addSignInGraph(
                navController = navController,
                navigateToLoading = NavigateHomeA(navController),
                navigateToHome = NavigateHomeB(navController),
                bottomSheetCancellableState = bottomSheetCancellableState,
            )

            addCreateAccountGraph(
                navController = navController,
                navigateToHome = NavigateHomeC(navController),
                navigateToLoading = NavigateToHomeGraph(navController),
                bottomSheetCancellableState = bottomSheetCancellableState,
                onLogoutClicked = NavigateToOnboarding(navController),
                navigateToTermsAndConditions = NavigateToTermsPage(navController),
                navigateToPrivacy = NavigateToPrivacyPage(navController),
            )

            addHomeGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToLoyaltyScheme = NavigateLoyaltyScheme(navController),
                navigateToPromoCodeCard = {
                    navController.navigate(
                        PromoCodeNavGraph.AddPromoCode.createRoute(
                            PromoPageType.PROMO,
                        ),
                    )
                },
                navigateToAddGiftCard = {
                    navController.navigate(
                        PromoCodeNavGraph.AddPromoCode.createRoute(
                            PromoPageType.REFER,
                        ),
                    )
                },
                navigateToVenueSearch = {
                    navController.navigate(VenueGraph.VenueList.route)
                },
                navigateToMyCardsScreen = {
                    navController.navigate(MyCardsGraph.MyCards.createRoute(checkOnlineOrderingVenueAnnouncements = true)) {
                        // This call first removes the home graph and everything stacked above it,
                        // then pushes `MyCards` with `checkOnlineOrderingVenueAnnouncements =
                        // true` encoded in its route. Traced: `[Home, VenueList]` becomes
                        // `[MyCards]`, so back from `MyCards` cannot reach the home graph.
                        popUpTo(HomeGraph.route) {
                            // `inclusive` makes the home graph entry itself part of what is
                            // popped. Without it, `[Home, VenueList]` would become `[Home,
                            // MyCards]` and back from `MyCards` would return to home.
                            inclusive = true
                        }
                    }
                },
                navigateToOfferDetail = NavigateOfferDetail(navController),
            )

            addOnboardingGraph(
                navigateToHome = NavigateToHomeGraph(navController),
                navigateToSignIn = NavigateToSignIn(navController),
                navigateToCreateAccount = NavigateToCreateAccount(navController),
                navigateToTerms = NavigateToTermsPage(navController),
                navigateToPrivacy = NavigateToPrivacyPage(navController),
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
            )

            addSettingsGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToResetPassword = NavigateToResetPassword(navController),
                navigateToOrderHistoryPage = NavigateToOrderHistory(navController),
                navigateToLogin = NavigateToOnboardingGraph2(navController),
                navigateToTermsAndConditions = NavigateToEmbargoTerms(navController),
            )

            addMyCardsGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToVenueList = NavigateToVenueList(navController),
                navigateToLoyaltyScheme = NavigateToLoyaltyScheme(navController),
                requestLocationPermission = requestLocationPermission,
                navigateToOfferDetail = NavigateOfferDetail(navController),
                navigateOnlineOrderingVenueAnnouncement = NavigateOnlineOrderingVenueAnnouncement(navController),
                navigateToOnlineOrderingVenueOnboardingPopup = NavigateOnlineOrderingVenueTutorial(navController),
            )

            addVenueGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                bottomSheetCancellableState = bottomSheetCancellableState,
                navigateToOnlineOrderingVenuesList = NavigateBottomSheetVenueListFirst(navController),
            )

            addOnlineOrderingPopupGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToMenu = { venueId ->
                    navController.navigate(OnlineOrderingGraph.Menu.createRoute(venueId))
                },
                navigateToVenueList = NavigateBottomSheetVenueListThird(navController),
            )

            addOfferGraph(
                navController = navController,
                onCloseRequested = NavigateUp(navController),
                navigateToSendFeedback = NavigateFeedback(navController),
                navigateToSignUpAsGuest = NavigateCreateAccountAsGuest(navController),
                navigateToTipping = NavigateAddTipSchemePage(navController),
                navigateToOnlineOrderingVenuesList = NavigateBottomSheetVenueListSecond(navController),
                bottomSheetCancellableState = bottomSheetCancellableState,
            )

            addOnlineOrderingGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                bottomSheetCancellableState = bottomSheetCancellableState,
                navigateToProfilePage = NavigateSettings(navController),
                onNavigateToTippingPage = NavigateAddTipOrderPage(navController),
                navigateToVenue = NavigateVenueDetail(navController),
            )

            addTippingGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
            )

            addWebViewGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
            )
        },
    )
}

/**
 * Each call registers a new listener and nothing here removes it. Calling this twice on one
 * controller therefore logs every change twice. `NavController` also calls a newly added listener
 * right away with the current destination when the back stack is not empty, so the first log line
 * can appear before any navigation happens.
 */
fun NavHostController.destinationLogger() {
    // `destination.route` is the route pattern the destination was registered with, not the
    // filled-in arguments. A menu route logs its placeholder rather than the actual `venueId`. A
    // destination registered without a route logs `null`. The controller and arguments parameters
    // are ignored, so argument values never reach the log.
    addOnDestinationChangedListener { _, destination, _ ->
        Log.d("AppNavigator", "destination: ${destination.route}")
    }
}
