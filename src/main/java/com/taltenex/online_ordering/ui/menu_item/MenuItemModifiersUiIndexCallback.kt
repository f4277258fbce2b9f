/*
 * Modifiers callback taking two integers and a flag, ignoring every argument.
 */
package com.taltenex.online_ordering.ui.menu_item

private object MenuItemModifiersUiIndexCallback : Function3<Int, Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Boolean) {}
}
