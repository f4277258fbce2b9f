/*
 * Declares the tipping graph's single screen, whose route carries the context id and the tipping
 * type as two path segments.
 */
package com.taltenex.tipping.ui.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object TippingNavigationGraph : Graph {
    override val route = "tipping"

    /**
     * contextId is the venue (ORDER) or the scheme's venue (SCHEME) the tip is for.
     */
    object AddTipPage : EmptyArgumentScreen(
        route = "add-tip/{$VENUE_ARG}/{$TIPPING_TYPE_ARG}",
        graph = TippingNavigationGraph,
        listOf(
            navArgument(VENUE_ARG) { type = NavType.StringType },
            navArgument(TIPPING_TYPE_ARG) { type = NavType.StringType },
        )
    ) {
        // Both arguments are declared as strings, so contextId is read back as text. The type
        // travels as its enum name: createRoute(12, t) gives "add-tip/12/" followed by t.name.
        fun createRoute(contextId: Int, tippingType: TippingType) = "add-tip/$contextId/${tippingType.name}"
    }
}
