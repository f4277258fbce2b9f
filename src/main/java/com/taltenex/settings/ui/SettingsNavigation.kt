/*
 * Builds the settings section as one nested navigation graph whose start destination is the main
 * settings screen. The public addSettingsGraph is the entry point and calls one private builder
 * per screen. Each builder gets the NavController for moves inside the graph and, where needed,
 * host-supplied lambdas for destinations outside it (reset password, order history, login, terms).
 * The Setting, Language and Feedback builders report a BottomNavigationBarState from inside their
 * composable body, so the callback fires every time that destination composes.
 */
package com.taltenex.settings.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import com.taltenex.settings.ui.change_password.ChangePasswordUi
import com.taltenex.settings.ui.feedback.FeedbackUi
import com.taltenex.settings.ui.languages.LanguagesUi
import com.taltenex.settings.ui.notification.NotificationUi
import com.taltenex.settings.ui.setting.SettingUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable

fun NavGraphBuilder.addSettingsGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToResetPassword: () -> Unit,
    navigateToOrderHistoryPage: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
) {
    // Nested graph: navigating to SettingGraph.route opens SettingGraph.Setting first, because
    // that is the start destination. Every destination registered below is reachable by its own
    // route inside this graph.
    navigation(
        route = SettingGraph.route,
        startDestination = SettingGraph.Setting.route
    ) {

        // Only the Setting screen receives the order-history, terms and login callbacks, because
        // it is the only screen here that leaves this graph for those destinations.
        addSettingScreen(
            navController = navController,
            bottomNavigationBarState = bottomNavigationBarState,
            navigateToOrderHistoryPage = navigateToOrderHistoryPage,
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navigateToLogin = navigateToLogin,
        )

        addProfileScreen(
            navController = navController,
        )

        // Reset password is handed to the host lambda rather than to a route in this graph.
        addChangePasswordScreen(
            navController = navController,
            navigateToResetPassword = navigateToResetPassword,
        )

        addOrdersScreen(
            navController = navController,
        )

        addHistoryScreen(
            navController = navController,
        )

        addNotificationScreen(
            navController = navController,
        )

        addLanguageScreen(
            navController = navController,
            bottomNavigationBarState = bottomNavigationBarState,
        )

        addFeedbackScreen(
            navController = navController,
            bottomNavigationBarState = bottomNavigationBarState,
        )

    }

}

private fun NavGraphBuilder.addSettingScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    navigateToOrderHistoryPage: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToLogin: () -> Unit,
) {
    // The ui_common composable extension takes the SettingGraph entry itself, while navigate calls
    // below use its route string.
    composable(route = SettingGraph.Setting) {
        // This call runs on every composition of this destination, not once. Language passes the
        // same arguments, and Feedback passes false as the second argument.
        bottomNavigationBarState(BottomNavigationBarState(null, true))

        // Profile, change password, history, language, feedback and notification push routes of
        // this graph onto the back stack. Orders, terms and login go straight to the host lambdas,
        // so those destinations are not resolved here.
        SettingUi(
            navigateToProfile = {
                navController.navigate(route = SettingGraph.Profile.route)
            },
            navigateToChangePassword = {
                navController.navigate(route = SettingGraph.ChangePassword.route)
            },
            navigateToHistory = {
                navController.navigate(route = SettingGraph.History.route)
            },
            navigateToOrders = navigateToOrderHistoryPage,
            navigateToLanguage = {
                navController.navigate(route = SettingGraph.Language.route)
            },
            navigateToFeedback = {
                navController.navigate(route = SettingGraph.Feedback.route)
            },
            navigateToNotification = {
                navController.navigate(route = SettingGraph.Notification.route)
            },
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navigateLogin = navigateToLogin,
            navigateBack = {
                navController.navigateUp()
            }
        )

    }
}

private fun NavGraphBuilder.addProfileScreen(navController: NavController) {
    // The navController parameter is not read by this builder or by the orders and history
    // builders.
    composable(route = SettingGraph.Profile) {
        com.taltenex.settings.ui.profile.ProfileUi()
    }
}

private fun NavGraphBuilder.addChangePasswordScreen(
    navController: NavController,
    navigateToResetPassword: () -> Unit
) {
    // Back uses navigateUp, which pops this screen and returns to the previous entry, normally
    // Setting.
    composable(route = SettingGraph.ChangePassword) {

        ChangePasswordUi(
            navigateToResetPassword = navigateToResetPassword,
            navigateBack = {
                navController.navigateUp()
            }
        )

    }
}

private fun NavGraphBuilder.addOrdersScreen(navController: NavController) {
    composable(route = SettingGraph.Orders) {
        com.taltenex.settings.ui.orders.OrdersUi()
    }
}

private fun NavGraphBuilder.addHistoryScreen(navController: NavController) {
    composable(route = SettingGraph.History) {
        com.taltenex.settings.ui.history.HistoryUi()
    }
}

private fun NavGraphBuilder.addNotificationScreen(navController: NavController) {
    // Notification does not change the bottom bar state, so whatever the previous screen last
    // reported stays in effect.
    composable(route = SettingGraph.Notification) {
        NotificationUi(
            onBackClicked = {
                navController.navigateUp()
            }
        )
    }
}

private fun NavGraphBuilder.addLanguageScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
) {
    // Reports the same state as Setting, so going back to Setting keeps the bar unchanged.
    composable(route = SettingGraph.Language) {
        bottomNavigationBarState(BottomNavigationBarState(null, true))

        LanguagesUi(
            onBackPressed = {
                navController.navigateUp()
            }
        )
    }
}

private fun NavGraphBuilder.addFeedbackScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
) {
    composable(route = SettingGraph.Feedback) {
        // Unlike Setting and Language, this passes false as the second argument. The host receives
        // a different state while Feedback is shown.
        bottomNavigationBarState(BottomNavigationBarState(null, false))

        FeedbackUi(
            navigateBack = {
                navController.navigateUp()
            }
        )
    }
}
