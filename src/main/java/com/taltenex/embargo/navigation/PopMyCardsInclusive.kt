/*
 * Sets nav options that pop the back stack through the my-cards screen, removing that screen too
 * via the inclusive setter.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.my_cards.ui.MyCardsGraph

internal object PopMyCardsInclusive: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = MyCardsGraph.MyCards.route,
            popUpToBuilder = PopUpToInclusive
        )
    }
}
