/*
 * Navigates to guest account creation with openSuccess set to true. It is a no-argument function
 * object that holds the nav controller.
 */
package com.taltenex.embargo.activity.ui

import androidx.navigation.NavHostController
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph

internal class CreateGuestAccountAction(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigate(CreateAccountGraph.CreateAccountAsGuest.createRoute(openSuccess = true))
    }
}
