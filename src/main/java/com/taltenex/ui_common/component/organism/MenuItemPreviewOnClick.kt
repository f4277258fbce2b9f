/*
 * Supplies a shared click handler that ignores every menu option passed to it.
 */
package com.taltenex.ui_common.component.organism

internal object MenuItemPreviewOnClick : (MenuOption) -> Unit {
    override fun invoke(menuOption: MenuOption) = Unit
}
