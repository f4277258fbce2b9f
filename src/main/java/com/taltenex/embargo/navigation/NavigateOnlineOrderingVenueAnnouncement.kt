/*
 * A no-argument callback that opens the venue announcement destination of the online-ordering
 * popup graph by its fixed route.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.online_ordering_popups.ui.navigation.OnlineOrderingPopupGraph
import kotlin.jvm.internal.Lambda

internal class NavigateOnlineOrderingVenueAnnouncement(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // No options are given, so each call adds a back-stack entry.
        navController.navigate(
            OnlineOrderingPopupGraph.OnlineOrderingVenueAnnouncement.route
        )
    }
}
