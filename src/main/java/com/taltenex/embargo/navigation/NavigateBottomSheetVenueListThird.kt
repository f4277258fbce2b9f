/*
 * Opens the online-ordering venue list bottom sheet from an Int id, in the same way as the First
 * and Second callbacks.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.online_ordering.OnlineOrderingGraph
import kotlin.jvm.internal.Lambda

internal class NavigateBottomSheetVenueListThird(
    private val navController: NavHostController
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(id: Int) {
        // No options are passed, so each call pushes another entry.
        navController.navigate(
            OnlineOrderingGraph.BottomSheetOnlineOrderingVenueList.createRoute(id)
        )
    }
}
