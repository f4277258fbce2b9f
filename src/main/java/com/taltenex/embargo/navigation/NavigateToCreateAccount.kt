/*
 * Opens the create-account graph, first popping back to the new-user screen while keeping that
 * screen on the back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph

internal class NavigateToCreateAccount(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = CreateAccountGraph.route,
            builder = PopNewUserScreenExclusive
        )
    }
}
