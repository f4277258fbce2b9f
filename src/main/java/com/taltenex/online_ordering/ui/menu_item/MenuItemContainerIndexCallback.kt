/*
 * Callback taking two integers and a flag that ignores all three.
 */
package com.taltenex.online_ordering.ui.menu_item

private object MenuItemContainerIndexCallback : Function3<Int, Int, Boolean, Unit> {
    override fun invoke(
        p1: Int,
        p2: Int,
        p3: Boolean,
    ) {
    }
}
