/*
 * Navigates to the settings graph's own route rather than a single screen, so the graph's start
 * destination is the one that opens.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.settings.ui.SettingGraph
import kotlin.jvm.internal.Lambda

internal class NavigateSettings(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.navigate(SettingGraph.route)
    }
}
