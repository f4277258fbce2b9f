/*
 * A no-argument callback that navigates to the venue tutorial destination of the online-ordering
 * popup graph by its fixed route.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.online_ordering_popups.ui.navigation.OnlineOrderingPopupGraph
import kotlin.jvm.internal.Lambda

internal class NavigateOnlineOrderingVenueTutorial(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // It is a plain navigate with no options.
        navController.navigate(
            OnlineOrderingPopupGraph.OnlineOrderingVenueTutorial.route
        )
    }
}
