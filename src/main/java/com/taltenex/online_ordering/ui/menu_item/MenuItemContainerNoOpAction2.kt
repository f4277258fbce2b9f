/*
 * Another container callback whose invocation does nothing at all.
 */
package com.taltenex.online_ordering.ui.menu_item

private object MenuItemContainerNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
