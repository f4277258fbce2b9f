/*
 * Sets nav options that pop to the my-cards screen, keeping it since no inclusive flag is set.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.my_cards.ui.MyCardsGraph

internal object PopMyCards: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(route = MyCardsGraph.MyCards.route)
    }
}
