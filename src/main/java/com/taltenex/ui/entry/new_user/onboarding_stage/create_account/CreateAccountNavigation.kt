/*
 * Registers the account-creation flow as a nested navigation graph whose four destinations each
 * appear as a bottom sheet. Each sheet reports through bottomSheetCancellableState whether it may
 * be dismissed, then wires its UI callbacks either to navController moves inside the graph or to
 * lambdas supplied by the caller. User info from the first step is forwarded under the "userInfo"
 * key to the additional-info step and then to confirm-email. Closing from a later step pops the
 * stack through the info screen, which leaves the whole flow.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account

import androidx.compose.material.ExperimentalMaterialApi
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest.CreateAccountAsGuestUi
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email.ConfirmEmailUi
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info.GetAdditionalInfoUi
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info.GetInfoUi
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.SignInGraph
import com.taltenex.ui_common.extension.navigate
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Argument key read only by the guest sheet; its value is compared as a string against the literal
 * "true".
 */
private const val CANCELLABLE = "cancellable"

@OptIn(ExperimentalMaterialNavigationApi::class)
internal fun NavGraphBuilder.addCreateAccountGraph(
    navController: NavController,
    navigateToHome: () -> Unit,
    navigateToLoading: () -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
    onLogoutClicked: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToPrivacy: () -> Unit,
) {
    // Navigating to CreateAccountGraph.route lands on GetInfoScreen, so the guest screen is
    // reached only by its own route.
    navigation(
        route = CreateAccountGraph.route,
        startDestination = CreateAccountGraph.GetInfoScreen.route
    ) {
        addGetInfoScreen(navController, bottomSheetCancellableState)
        addGetAdditionalInfoScreen(
            navController = navController,
            bottomSheetCancellableState = bottomSheetCancellableState,
            onPrivacyClicked = navigateToPrivacy,
            onTermsClicked = navigateToTermsAndConditions
        )
        addConfirmEmailScreen(navController, navigateToHome, bottomSheetCancellableState)
        addCreateAccountAsGuestScreen(
            navController = navController,
            navigateToLoading = navigateToLoading,
            bottomSheetCancellableState = bottomSheetCancellableState,
            onLogoutClicked = onLogoutClicked,
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navigateToPrivacy = navigateToPrivacy
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addGetInfoScreen(
    navController: NavController,
    bottomSheetCancellableState: (Boolean) -> Unit
) {
    bottomSheet(
        CreateAccountGraph.GetInfoScreen.route,
    ) {
        // Runs directly in the sheet content, so it fires again on every recomposition and keeps
        // this step cancellable.
        bottomSheetCancellableState(true)

        // The collected userInfo goes out in a bundle, while closing here only steps up one entry,
        // since this is the first step.
        GetInfoUi(
            navigateToGetAdditionalInfo = { userInfo ->
                navController.navigate(
                    CreateAccountGraph.GetAdditionalInfoScreen.route,
                    bundleOf("userInfo" to userInfo)
                )
            },
            onCloseClicked = { navController.navigateUp() }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addGetAdditionalInfoScreen(
    navController: NavController,
    bottomSheetCancellableState: (Boolean) -> Unit,
    onTermsClicked: () -> Unit = {},
    onPrivacyClicked: () -> Unit = {}
) {
    bottomSheet(
        CreateAccountGraph.GetAdditionalInfoScreen.route,
    ) {
        bottomSheetCancellableState(true)

        // This step passes the userInfo it received on to confirm-email under the same "userInfo"
        // key.
        GetAdditionalInfoUi(
            navigateToConfirmEmail = { userInfo ->
                navController.navigate(
                    CreateAccountGraph.ConfirmEmailScreen.route,
                    bundleOf("userInfo" to userInfo)
                )
            },
            onCloseClicked = {
                navController.popBackStack(
                    route = CreateAccountGraph.GetInfoScreen.route,
                    inclusive = true
                )
            },
            onBackButtonClicked = { navController.navigateUp() },
            onTermsClicked = onTermsClicked,
            onPrivacyClicked = onPrivacyClicked
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addConfirmEmailScreen(
    navController: NavController,
    navigateToHome: () -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit
) {
    bottomSheet(
        CreateAccountGraph.ConfirmEmailScreen.route
    ) {
        bottomSheetCancellableState(true)

        // Closing uses the same inclusive pop as the additional-info step, so both exit points
        // leave the flow the same way. Finishing is left to the caller's navigateToHome.
        ConfirmEmailUi(
            navigateToHome = navigateToHome,
            onCloseClicked = {
                navController.popBackStack(
                    route = CreateAccountGraph.GetInfoScreen.route,
                    inclusive = true
                )
            },
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
private fun NavGraphBuilder.addCreateAccountAsGuestScreen(
    navController: NavController,
    navigateToLoading: () -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit,
    onLogoutClicked: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToPrivacy: () -> Unit,
) {
    bottomSheet(
        CreateAccountGraph.CreateAccountAsGuest.route,
    ) { backStackEntry ->
        val cancellable = backStackEntry.arguments?.getString(CANCELLABLE)
        bottomSheetCancellableState(cancellable == "true")

        CreateAccountAsGuestUi(
            isCancellable = cancellable == "true",
            navigateToCreateAccountPage = { navController.navigate(CreateAccountGraph.GetInfoScreen.route) },
            navigateToLoadingPage = { navigateToLoading() },
            onLogoutClicked = onLogoutClicked,
            onCloseButtonClicked = { navController.navigateUp() },
            navigateToSignIn = { navController.navigate(SignInGraph.route) },
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navigateToPrivacy = navigateToPrivacy
        )
    }
}
