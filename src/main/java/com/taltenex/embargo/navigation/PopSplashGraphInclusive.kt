/*
 * Sets nav options that pop up to and including the splash graph, removing all of its entries from
 * the stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.splash.ui.SplashGraph

internal object PopSplashGraphInclusive: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = SplashGraph.route,
            popUpToBuilder = PopUpToInclusive
        )
    }
}
