/*
 * Stateless function object that accepts two Ints and does nothing with them.
 */
package com.taltenex.my_cards.ui.my_cards

private object LoyaltyCardItemIntPairCallback : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {}
}
