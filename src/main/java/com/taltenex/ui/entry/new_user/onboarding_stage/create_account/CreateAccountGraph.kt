package com.taltenex.ui.entry.new_user.onboarding_stage.create_account

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

/**
 * The create-account sheets: GetInfoScreen is the start destination. CreateAccountAsGuest takes the
 * "cancellable" route argument ("true" lets the guest close the sheet).
 */
object CreateAccountGraph : Graph {
    override val route = "create-account-graph"

    object GetInfoScreen : EmptyArgumentScreen("get-info", CreateAccountGraph)

    object GetAdditionalInfoScreen : EmptyArgumentScreen("get-additional-info", CreateAccountGraph)

    object ConfirmEmailScreen : EmptyArgumentScreen("confirm-email", CreateAccountGraph)

    object CreateAccountAsGuest : EmptyArgumentScreen(
        "create-account-as-guest/{cancellable}",
        CreateAccountGraph,
        listOf(navArgument("cancellable") { type = NavType.StringType })
    ) {
        fun createRoute(openSuccess: Boolean) = "create-account-as-guest/$openSuccess"
    }
}
