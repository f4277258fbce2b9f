/*
 * Container callback that takes no arguments and has no effect.
 */
package com.taltenex.online_ordering.ui.menu_item

private object MenuItemContainerNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
