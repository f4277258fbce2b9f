/*
 * Shared header callback that does nothing when invoked.
 */
package com.taltenex.online_ordering.ui.menu_item

private object HeaderNoOp : () -> Unit {
    override fun invoke() {}
}
