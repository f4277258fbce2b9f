/*
 * A callback with a String argument that ignores its value entirely.
 */
package com.taltenex.online_ordering.ui.basket

private object BasketUiNoOpStringAction28 : (String) -> Unit {
    override fun invoke(value: String) {}
}
