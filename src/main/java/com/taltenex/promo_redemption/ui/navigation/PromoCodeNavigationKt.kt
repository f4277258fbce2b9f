package com.taltenex.promo_redemption.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.promo_redemption.ui.promo_redemption.PromoRedemptionUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable

/**
 * Key shared by the route placeholder and its navArgument declaration.
 */
const val PROMO_TYPE_ARGUMENT = "type"
fun NavGraphBuilder.addPromoNavGraph(
    navController: NavController,
    bottomNavigationBarState: (state: BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (isCancellable: Boolean) -> Unit,
    navigateToLoyaltySchemePage: (merchantId: Int) -> Unit,
) {
    // Entering the graph by its route always opens the PROMO variant. REFER is reached only
    // through createRoute.
    navigation(
        startDestination = PromoCodeNavGraph.AddPromoCode.createRoute(PromoPageType.PROMO),
        route = PromoCodeNavGraph.route,
    ) {
        addPromoCodeScreen(
            navController = navController,
            bottomNavigationBarState = bottomNavigationBarState,
            navigateToLoyaltySchemePage = navigateToLoyaltySchemePage
        )
    }
}

private fun NavGraphBuilder.addPromoCodeScreen(
    navController: NavController,
    bottomNavigationBarState: (state: BottomNavigationBarState) -> Unit,
    navigateToLoyaltySchemePage: (merchantId: Int) -> Unit,
) {
    composable(PromoCodeNavGraph.AddPromoCode) {
        // Runs each time this destination composes, so the bar state is reapplied whenever the
        // screen is shown.
        bottomNavigationBarState(BottomNavigationBarState(null, false))
        PromoRedemptionUi(
            onNavigateToLoyaltyScheme = { merchantId ->
                navController.popBackStack()
                navigateToLoyaltySchemePage(merchantId)
            },
            onNavigateUp = {
                navController.navigateUp()
            }
        )

    }
}
