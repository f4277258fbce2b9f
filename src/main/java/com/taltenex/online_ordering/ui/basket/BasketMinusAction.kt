/*
 * Binds a fixed row index to the minus callback as a no-argument action.
 */
package com.taltenex.online_ordering.ui.basket

internal class BasketMinusAction(
    private val onMinusClicked: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onMinusClicked(index)
    }
}
