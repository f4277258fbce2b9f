/*
 * Opens the sign-in graph after popping back to the new-user screen, which stays so Back returns
 * to it.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.SignInGraph

internal class NavigateToSignIn(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = SignInGraph.route,
            builder = PopNewUserScreenExclusive
        )
    }
}
