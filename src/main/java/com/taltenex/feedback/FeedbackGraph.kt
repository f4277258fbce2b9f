/*
 * Defines the feedback graph's route and two screens. Each screen pairs a route template, which
 * registers it with its typed arguments, with a createRoute that fills the same placeholders in
 * the same order.
 */
package com.taltenex.feedback

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph
import com.taltenex.feedback.enums.FeedbackType

/**
 * Online-order feedback: pick an issue type for an order, then write the details.
 */
object FeedbackGraph : Graph {
    override val route = "order-feedback-graph"

    object SelectIssue : EmptyArgumentScreen(
        route = "order-feedback/select-issue/{orderId}",
        graph = FeedbackGraph,
        listOf(navArgument("orderId") { type = NavType.IntType })
    ) {
        // orderId 42 gives order-feedback/select-issue/42.
        fun createRoute(orderId: Int) = "order-feedback/select-issue/$orderId"
    }

    object SubmitDetail : EmptyArgumentScreen(
        route = "order-feedback/submit-detail/{orderId}/{feedbackType}",
        graph = FeedbackGraph,
        listOf(
            navArgument("orderId") { type = NavType.IntType },
            navArgument("feedbackType") { type = NavType.EnumType(FeedbackType::class.java) }
        )
    ) {
        // The enum is written by its name, which NavType.EnumType reads back, so renaming a
        // FeedbackType constant changes its routes.
        fun createRoute(orderId: Int, feedbackType: FeedbackType) =
            "order-feedback/submit-detail/$orderId/${feedbackType.name}"
    }
}
