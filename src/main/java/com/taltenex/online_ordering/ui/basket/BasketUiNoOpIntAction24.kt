/*
 * A callback with an Int argument that ignores its value entirely.
 */
package com.taltenex.online_ordering.ui.basket

private object BasketUiNoOpIntAction24 : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
