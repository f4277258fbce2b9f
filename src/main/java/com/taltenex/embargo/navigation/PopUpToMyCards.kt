/*
 * Nav options that pop the back stack up to and including the my-cards route.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.my_cards.ui.MyCardsGraph

val PopUpToMyCards: NavOptionsBuilder.() -> Unit = {
    popUpTo(MyCardsGraph.route, SetPopUpInclusive)
}
