/*
 * Binds a fixed row index to the plus callback as a no-argument action.
 */
package com.taltenex.online_ordering.ui.basket

internal class BasketPlusAction(
    private val onPlusClicked: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onPlusClicked(index)
    }
}
