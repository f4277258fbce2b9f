/*
 * Builds the nested sign-in navigation graph, where every screen is a bottom sheet destination on
 * the same NavController. addSignInGraph is the entry point and calls four private builders. Each
 * builder registers one route and turns its UI callbacks into NavController calls or into the
 * caller's lambdas. Each sheet reports that it may be cancelled whenever its content composes.
 * From sign-in the user can go to reset password and then email sent, or to confirm email, and
 * popUpTo rules decide what back returns to.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.base.presentation.Graph
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email.ConfirmEmailUi
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent.EmailSentUi
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password.ResetPasswordUi
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInUi
import com.taltenex.ui_common.extension.navigate
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The lambdas are forwarded unchanged: navigateToLoading reaches only the sign-in sheet,
 * navigateToHome only confirm email, and bottomSheetCancellableState all four sheets.
 */
fun NavGraphBuilder.addSignInGraph(
    navController: NavController,
    navigateToLoading: () -> Unit,
    navigateToHome: () -> Unit,
    bottomSheetCancellableState: (enabled: Boolean) -> Unit,
) {
    // Sign-in is the start destination, so navigating to SignInGraph.route first shows the sign-in
    // sheet.
    navigation(
        startDestination = SignInGraph.SignInScreen.route,
        route = SignInGraph.route
    ) {
        addSignInScreen(
            navController = navController,
            navigateToLoading = navigateToLoading,
            bottomSheetCancellableState = bottomSheetCancellableState
        )
        addResetPasswordScreen(
            navController = navController,
            graph = SignInGraph,
            bottomSheetCancellableState = bottomSheetCancellableState
        )
        // SignInGraph is passed both here and to addResetPasswordScreen, so the route registered
        // for email sent and the one built with createRoute(email) both come from EmailSentScreen
        // on the same graph.
        addEmailSentScreen(
            navController = navController,
            graph = SignInGraph,
            bottomSheetCancellableState = bottomSheetCancellableState
        )
        addConfirmEmailScreen(
            navController = navController,
            navigateToHome = navigateToHome,
            bottomSheetCancellableState = bottomSheetCancellableState
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addSignInScreen(
    navController: NavController,
    navigateToLoading: () -> Unit,
    bottomSheetCancellableState: (enabled: Boolean) -> Unit
) {
    // bottomSheet destinations display only when the host sets up a bottom sheet navigator for
    // this NavController.
    bottomSheet(
        route = SignInGraph.SignInScreen.route
    ) {
        // This runs in composition, so it is called again on every recomposition of the sheet, not
        // once per visit.
        bottomSheetCancellableState.invoke(true)
        SignInUi(
            navigateToResetPassword = {
                navController.navigate(
                    route = SignInGraph.ResetPasswordScreen.route
                ) {
                    // Keeping the sign-in sheet means back from reset password returns to it.
                    popUpTo(route = SignInGraph.SignInScreen.route) {
                        inclusive = false
                    }
                }
            },
            onCloseClicked = {
                navController.navigateUp()
            },
            navigateToLoading = {
                navigateToLoading.invoke()
            },
            navigateToConfirmEmail = { userInfo ->
                navController.navigate(
                    route = SignInGraph.ConfirmEmailScreen.route,
                    args = bundleOf("userInfo" to userInfo)
                ) {
                    // Removing sign-in as well means back or up from confirm email does not reopen
                    // the sign-in sheet; userInfo travels as the "userInfo" bundle argument.
                    popUpTo(route = SignInGraph.SignInScreen.route) {
                        inclusive = true
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addResetPasswordScreen(
    navController: NavController,
    graph: Graph,
    bottomSheetCancellableState: (enabled: Boolean) -> Unit
) {
    bottomSheet(
        route = SignInGraph.ResetPasswordScreen.route
    ) {
        bottomSheetCancellableState.invoke(true)
        // Close goes up one entry, which is the sign-in sheet kept beneath this one.
        ResetPasswordUi(
            onCloseClicked = {
                navController.navigateUp()
            },
            navigateToEmailSent = { email ->
                navController.navigate(
                    route = SignInGraph.EmailSentScreen(graph = graph).createRoute(email)
                ) {
                    // Removing the reset sheet leaves only the sign-in sheet under the
                    // email-sent sheet.
                    popUpTo(route = SignInGraph.ResetPasswordScreen.route) {
                        inclusive = true
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addEmailSentScreen(
    navController: NavController,
    graph: Graph,
    bottomSheetCancellableState: (enabled: Boolean) -> Unit
) {
    bottomSheet(
        route = SignInGraph.EmailSentScreen(graph).route
    ) {
        bottomSheetCancellableState.invoke(true)
        // Both callbacks call navigateUp. Reset password was popped on the way here, so the stack
        // is sign-in then email sent, and up returns to sign-in.
        EmailSentUi(
            onCloseClicked = {
                navController.navigateUp()
            },
            navigateToLogin = {
                navController.navigateUp()
            }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addConfirmEmailScreen(
    navController: NavController,
    navigateToHome: () -> Unit,
    bottomSheetCancellableState: (enabled: Boolean) -> Unit
) {
    bottomSheet(
        route = SignInGraph.ConfirmEmailScreen.route
    ) {
        bottomSheetCancellableState.invoke(true)
        // Close pops back through CreateAccountGraph.GetInfoScreen and removes it too;
        // popBackStack changes nothing if that route is not on the back stack.
        ConfirmEmailUi(
            navigateToHome = navigateToHome,
            onCloseClicked = {
                navController.popBackStack(
                    route = CreateAccountGraph.GetInfoScreen.route,
                    inclusive = true
                )
            }
        )
    }
}
