/*
 * Calls navigateUp on the held controller; its Boolean result, telling whether navigation
 * happened, is dropped.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class NavigateUp(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
