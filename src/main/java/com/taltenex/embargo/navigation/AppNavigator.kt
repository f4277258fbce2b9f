package com.taltenex.embargo.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.taltenex.home.ui.HomeGraph
import com.taltenex.home.ui.addHomeGraph
import com.taltenex.my_cards.ui.MyCardsGraph
import com.taltenex.my_cards.ui.addMyCardsGraph
import com.taltenex.online_ordering.OrderGraph
import com.taltenex.online_ordering.addOnlineOrderingGraph
import com.taltenex.online_ordering_popups.ui.navigation.addOnlineOrderingPopupGraph
import com.taltenex.promo_redemption.ui.navigation.PromoCodeNavGraph
import com.taltenex.promo_redemption.ui.navigation.addPromoNavGraph
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.settings.ui.addSettingsGraph
import com.taltenex.splash.ui.SplashGraph
import com.taltenex.splash.ui.addSplashGraph
import com.taltenex.tipping.ui.navigation.addTippingGraph
import com.taltenex.ui.OnBoardingGraph
import com.taltenex.ui.addOnboardingGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.addCreateAccountGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.addSignInGraph
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.venue.ui.VenueGraph
import com.taltenex.venue.ui.addVenueGraph
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.OfferGraph
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.addOfferGraph
import com.taltenex.webview.ui.WebViewGraph
import com.taltenex.webview.ui.addWebViewGraph

/**
 * Root navigation host. Bottom bar state, location permission and bottom sheet cancellability are
 * passed up through callbacks so the hosting screen owns that state, and every graph shares the
 * single navController. bottomSheetCancellableState is handed to several graphs as
 * navigateToBottomSheet.
 */
@Composable
fun AppNavigator(
    navController: NavHostController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    requestLocationPermission: () -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
) {
    // Splash is the first screen on every cold start. Every route passed to navigate below must be
    // registered by one of the add*Graph calls in this builder, or navigate throws
    // IllegalArgumentException at run time. Registration order does not matter here.
    NavHost(
        navController = navController,
        startDestination = SplashGraph.route,
        builder = {
            addSplashGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToHomeGraph = {
                    navController.navigate(HomeGraph.route) {
                        // Removing Splash from the back stack, itself included, means Back from
                        // Home leaves the app instead of replaying the splash flow. The onboarding
                        // branch below pops Splash the same way for the same reason.
                        popUpTo(SplashGraph.route) {
                            // Without inclusive, Splash itself would remain under Home and be
                            // shown again on Back.
                            inclusive = true
                        }
                    }
                },
                navigate = { navController.navigate(OnBoardingGraph.route) { popUpTo(SplashGraph.route) { inclusive = true } } },
            )

            addPromoNavGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToBottomSheet = bottomSheetCancellableState,
                entityId = { entityId ->
                    navController.navigate(
                        PromoCodeNavGraph.EntityPromo.createRoute(entityId),
                    )
                },
            )

            addSignInGraph(
                navController = navController,
                onNavigateToVenueListScreen = { navController.navigate(VenueGraph.VenueList.route) },
                onNavigateToHomeScreen = { navController.navigate(MyCardsGraph.route) },
                navigateToBottomSheet = bottomSheetCancellableState,
            )

            addCreateAccountGraph(
                navController = navController,
                onNavigateToVenueListScreen = { navController.navigate(VenueGraph.VenueList.route) },
                onNavigateToHomeScreen = { navController.navigate(MyCardsGraph.route) },
                navigateToBottomSheet = bottomSheetCancellableState,
                onNavigateToSignInRoute = { navController.navigate(OnBoardingGraph.SIGN_IN_ROUTE) },
                onNavigateToTermsWebPage = {
                    navController.navigate(WebViewGraph.EMBARGO_TERMS_WEB_PAGE)
                },
                onNavigateToPrivacyWebPage = {
                    navController.navigate(WebViewGraph.EMBARGO_PRIVACY_WEB_PAGE)
                },
            )

            addHomeGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                onNavigateToLoyaltyScheme = { id ->
                    navController.navigate(VenueGraph.LoyaltyScheme.createRoute(id))
                },
                onAddPromoClick = {
                    navController.navigate(
                        PromoCodeNavGraph.AddPromoCode.createRoute(
                            pageType = PromoPageType.PROMO,
                        ),
                    )
                },
                onReferClick = {
                    navController.navigate(
                        PromoCodeNavGraph.AddPromoCode.createRoute(
                            PromoPageType.REFER,
                        ),
                    )
                },
                onExploreClick = {
                    navController.navigate(VenueGraph.VenueList.route)
                },
                popUpToHome = {
                    navController.navigate(MyCardsGraph.route) {
                        // Everything up to and including the Home graph is popped before MyCards
                        // is shown, so Back from MyCards cannot return to Home. Dropping inclusive
                        // would leave the Home start entry underneath.
                        popUpTo(HomeGraph.route) {
                            // Pops the Home graph's own entry as well as everything above it.
                            inclusive = true
                        }
                    }
                },
                navigateToOfferDetail = { offerId, schemeId ->
                    navController.navigate(OfferGraph.OfferDetail.createRoute(offerId, schemeId))
                },
            )

            addOnboardingGraph(
                navigateToSignUpWithMobile = { navController.navigate(OnBoardingGraph.MOBILE_ROUTE) },
                navigateToSignUpWithEmail = { navController.navigate(OnBoardingGraph.EMAIL_ROUTE) },
                navigateToHomeScreen = { navController.navigate(MyCardsGraph.route) },
                navigateToVenueList = { navController.navigate(VenueGraph.VenueList.route) },
                navigateToSignInRoute = { navController.navigate(OnBoardingGraph.SIGN_IN_ROUTE) },
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
            )

            addSettingsGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                onSignUpClick = { navController.navigate(OnBoardingGraph.route) },
                onAboutUsClick = { navController.navigate(WebViewGraph.EMBARGO_ABOUT_US_WEB_PAGE) },
                onFaqClick = { navController.navigate(WebViewGraph.EMBARGO_FAQ_WEB_PAGE) },
                onWebViewClick = {
                    navController.navigate(WebViewGraph.EMBARGO_TERMS_WEB_PAGE)
                },
            )

            addMyCardsGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                onCreateMobileUserRoute = {
                    navController.navigate(OnBoardingGraph.MOBILE_ROUTE)
                },
                onNearbyCardsClick = { _ ->
                    navController.navigate(
                        route = MyCardsGraph.route,
                        builder = {
                            return@navigate popUpTo(MyCardsGraph.route) {
                                // Popping up to MyCards inclusive before navigating to it replaces
                                // the current MyCards entry instead of stacking a second copy, so
                                // repeated nearby-card taps never grow the back stack. The
                                // callback's argument is ignored, so every tap lands on the same
                                // MyCards route.
                                inclusive = true
                            }
                        },
                    )
                },
                requestLocationPermission = requestLocationPermission,
                onVenueClick = { id, entityName ->
                    Log.d("AppNavigator", "addMyCardsGraph: $id $entityName")
                    navController.navigate(VenueGraph.VenueDetails.createRoute(id, entityName))
                },
                onAddVipCardClick = {
                    navController.navigate(MyCardsGraph.ParticipatingEntities.route)
                },
                navigateToUpdateScreen = {
                    navController.navigate(MyCardsGraph.NewReleaseAvailable.route)
                },
            )

            addVenueGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                bottomSheetCancellableState = bottomSheetCancellableState,
                navigateToQrCode = { venueId ->
                    navController.navigate(VenueGraph.QRCode.createRoute(venueId))
                },
            )

            addOnlineOrderingPopupGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                baseUrl = { baseUrl ->
                    Log.d("AppNavigator", "baseUrl: $baseUrl")
                    navController.navigate(
                        OrderGraph.BaseWebView.createRoute(baseUrl),
                    )
                },
                transactionsPage = {
                    navController.navigate(OrderGraph.Transactions.route)
                },
            )

            addOfferGraph(
                navController = navController,
                onCloseClick = { navController.popBackStack() },
                onSeeOfferOnClick = { navController.navigate(OnBoardingGraph.route) },
                onGoBackClick = { navController.popBackStack() },
                onCopyPromoCodeClick = { _ -> navController.navigate(PromoCodeNavGraph.AddPromoCode.createRoute(pageType = PromoPageType.PROMO)) },
                onCodeRedeemed = { _ -> navController.navigate(PromoCodeNavGraph.RedemptionSuccess.createRoute(PromoPageType.OFFER)) },
                navigateToBottomSheet = bottomSheetCancellableState,
            )

            addOnlineOrderingGraph(
                navController = navController,
                bottomNavigationBarState = bottomNavigationBarState,
                navigateToBottomSheet = bottomSheetCancellableState,
                onCloseClick = { navController.popBackStack() },
                onClosePopUpClick = { route -> navController.popBackStack(route, true) },
                onGoBackPopUpClick = { _, _ -> navController.popBackStack() },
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
 * Each call registers one more listener and nothing here removes it. Calling this twice on the
 * same controller logs every destination change twice.
 */
fun NavHostController.destinationLogger() {
    // This runs on every back stack change, pops included. The route it logs can be null for a
    // destination registered without one.
    addOnDestinationChangedListener { _, destination, _ ->
        Log.d("AppNavigator", "destination: ${destination.route}")
    }
}
