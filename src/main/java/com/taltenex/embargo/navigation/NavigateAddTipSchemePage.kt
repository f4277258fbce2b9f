/*
 * Navigates to the add-tip page for the given Int context id with TippingType.SCHEME, building the
 * route again on every call.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController
import com.taltenex.tipping.ui.navigation.TippingNavigationGraph
import com.taltenex.tipping.ui.navigation.TippingType
import kotlin.jvm.internal.Lambda

internal class NavigateAddTipSchemePage(
    private val navController: NavHostController
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(contextId: Int) {
        // This is a plain navigate with no options, so repeated calls stack entries.
        navController.navigate(
            TippingNavigationGraph.AddTipPage.createRoute(
                contextId,
                TippingType.SCHEME
            )
        )
    }
}
