package com.taltenex.online_ordering.ui.menu_item

/**
 * Shared singleton callback whose invocation has no effect.
 */
private object MenuItemUiNoOpAction : () -> Unit {
    override fun invoke() {}
}
