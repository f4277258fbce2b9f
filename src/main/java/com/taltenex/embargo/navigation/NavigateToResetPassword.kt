/*
 * Pushes the reset-password screen of the sign-in graph onto the back stack, leaving earlier
 * entries in place.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.SignInGraph

internal class NavigateToResetPassword(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(SignInGraph.ResetPasswordScreen.route)
    }
}
