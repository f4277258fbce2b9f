/*
 * Pushes the online-ordering venue list screen by its fixed route; unlike the bottom-sheet
 * callbacks, it takes no id.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.online_ordering.OnlineOrderingGraph
import kotlin.jvm.internal.Lambda

internal class NavigateOnlineOrderingVenueList(
    private val navController: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.navigate(OnlineOrderingGraph.OnlineOrderingVenueList.route)
    }
}
