/*
 * A third empty container callback, also doing nothing when called.
 */
package com.taltenex.online_ordering.ui.menu_item

private object MenuItemContainerNoOpAction3 : () -> Unit {
    override fun invoke() {}
}
