/*
 * Registers the promo-code graph on a NavGraphBuilder, with a code-entry screen as the start
 * destination and two success dialogs. After a claimed promotion, the entry screen navigates to
 * EntityPromo and pops itself off the stack. That dialog's confirm button then hands the scheme id
 * to the caller's navigateToLoyaltySchemePage.
 */
package com.taltenex.promo_redemption.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.promo_redemption.ui.promo_redemption.PromoRedemptionUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.extension.composable
import androidx.compose.ui.res.stringResource
import com.taltenex.promo_code.R

/**
 * PromoCodeNavGraph's AddPromoCode and RedemptionSuccess templates also use this as their
 * page-type placeholder.
 */
const val PROMO_TYPE_ARGUMENT = "type"
fun NavGraphBuilder.addPromoNavGraph(
    navController: NavController,
    bottomNavigationBarState: (state: BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (isCancellable: Boolean) -> Unit,
    navigateToLoyaltySchemePage: (merchantId: Int) -> Unit,
) {
    // Opening the graph by its route starts at "add-promo-code/promo", the PROMO page.
    navigation(
        startDestination = PromoCodeNavGraph.AddPromoCode.createRoute(PromoPageType.PROMO),
        route = PromoCodeNavGraph.route,
    ) {
        addPromoCodeScreen(
            navController = navController,
            bottomNavigationBarState = bottomNavigationBarState,
            navigateToLoyaltySchemePage = navigateToLoyaltySchemePage
        )
        addRedemptionSuccessScreens(navController, navigateToLoyaltySchemePage)
    }
}

private fun NavGraphBuilder.addPromoCodeScreen(
    navController: NavController,
    bottomNavigationBarState: (state: BottomNavigationBarState) -> Unit,
    navigateToLoyaltySchemePage: (merchantId: Int) -> Unit,
) {
    composable(PromoCodeNavGraph.AddPromoCode) {
        // This runs on every composition of the destination, so the bottom bar state is reapplied
        // whenever the screen recomposes.
        bottomNavigationBarState(BottomNavigationBarState(null, false))
        PromoRedemptionUi(
            navigateToLoyaltyScheme = { merchantId ->
                navController.navigate(PromoCodeNavGraph.EntityPromo.createRoute(merchantId)) {
                    // Popping the entry screen inclusively means that going back from the success
                    // dialog skips the code form.
                    popUpTo(PromoCodeNavGraph.AddPromoCode.route) { inclusive = true }
                }
            },
            navigateBack = {
                navController.navigateUp()
            }
        )

    }
}

/**
 * The success message after a code is redeemed: for a claimed promotion (EntityPromo) it goes on to
 * the scheme's page, otherwise back.
 */
private fun NavGraphBuilder.addRedemptionSuccessScreens(
    navController: NavController,
    navigateToLoyaltySchemePage: (merchantId: Int) -> Unit,
) {
    composable(PromoCodeNavGraph.EntityPromo) { entry ->
        val entityId = entry.arguments?.getInt(ENTITY_ID_ARGUMENT) ?: 0
        // Confirming pops the dialog first and then opens the scheme page with the id read above;
        // dismissing only pops.
        InfoDialog(
            dialogState = DialogState(true),
            title = stringResource(R.string.promo_redemption_success_title),
            description = stringResource(R.string.promo_redemption_success_description),
            positiveAction = {
                navController.popBackStack()
                navigateToLoyaltySchemePage(entityId)
            },
            onDismissRequest = { navController.popBackStack() }
        )
    }
    // Same dialog as above, but both confirm and dismiss just pop back.
    composable(PromoCodeNavGraph.RedemptionSuccess) {
        InfoDialog(
            dialogState = DialogState(true),
            title = stringResource(R.string.promo_redemption_success_title),
            description = stringResource(R.string.promo_redemption_success_description),
            positiveAction = { navController.popBackStack() },
            onDismissRequest = { navController.popBackStack() }
        )
    }
}
