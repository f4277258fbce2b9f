/*
 * Stateless zero-argument function object whose invoke has no effect.
 */
package com.taltenex.my_cards.ui.my_cards

private object LoyaltyCardItemClickNoOp : () -> Unit {
    override fun invoke() {}
}
