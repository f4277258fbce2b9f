/*
 * A no-argument callback that pushes the settings feedback destination by its fixed route onto the
 * held controller's back stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.settings.ui.SettingGraph
import kotlin.jvm.internal.Lambda

internal class NavigateFeedback(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.navigate(SettingGraph.Feedback.route)
    }
}
