package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

/**
 * The sign-in sheets: SignInScreen is the start destination; ConfirmEmailScreen takes the
 * "userInfo" bundle argument and EmailSentScreen the "email" route argument.
 */
object SignInGraph : Graph {
    override val route = "sign-in-graph"

    object SignInScreen : EmptyArgumentScreen("sign-in", SignInGraph)

    object ResetPasswordScreen : EmptyArgumentScreen("reset-password", SignInGraph)

    object ConfirmEmailScreen : EmptyArgumentScreen("sign-in-confirm-email", SignInGraph)

    class EmailSentScreen(graph: Graph) : EmptyArgumentScreen(
        "email-sent/{email}",
        graph,
        listOf(navArgument("email") { type = NavType.StringType })
    ) {
        fun createRoute(email: String) = "email-sent/$email"
    }
}
