/*
 * Stateless function object that accepts one Int and does nothing with it.
 */
package com.taltenex.my_cards.ui.my_cards

private object LoyaltyCardItemIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
