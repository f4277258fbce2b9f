/*
 * A callback with no arguments whose invocation has no effect.
 */
package com.taltenex.online_ordering.ui.basket

private object BasketUiNoOpAction31 : () -> Unit {
    override fun invoke() {}
}
