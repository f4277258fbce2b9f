/*
 * Registers a nested navigation graph for order feedback that starts on the issue-selection screen
 * and leads on to the detail-submission screen. Each screen reports a new bottom navigation bar
 * state as it composes, and the detail screen leaves by popping the back stack past the selection
 * screen.
 */
package com.taltenex.feedback

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation

import com.taltenex.feedback.ui.select_issue.SelectIssueUi
import com.taltenex.feedback.ui.submit_detail.SubmitDetailUi
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable

fun NavGraphBuilder.addOnlineOrderingFeedbackGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit,
    bottomSheetCancellableState: (Boolean) -> Unit
) = navigation(
    startDestination = FeedbackGraph.SelectIssue.route,
    route = FeedbackGraph.route
) {
    addSelectIssueScreen(navController, bottomNavigationBarState)
    addSubmitDetailScreen(navController, bottomNavigationBarState)
}

private fun NavGraphBuilder.addSelectIssueScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) = composable(FeedbackGraph.SelectIssue) {
    // Sends a bar state built from null and false each time this destination's content composes.
    bottomNavigationBarState(BottomNavigationBarState(null, false))
    SelectIssueUi(
        onNavigateToSubmitDetail = { orderId, orderFeedback ->
            navController.navigate(FeedbackGraph.SubmitDetail.createRoute(orderId, orderFeedback))
        }
    )
}

private fun NavGraphBuilder.addSubmitDetailScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) = composable(FeedbackGraph.SubmitDetail) {
    bottomNavigationBarState(BottomNavigationBarState(null, false))
    SubmitDetailUi(
        onNavigateUp = { navController.popBackStack(FeedbackGraph.SelectIssue.route, true) }
    )
}
