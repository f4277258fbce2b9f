/*
 * Handles menu item side effects, calling navigateUp only for OnNavigateUp and ignoring every
 * other effect.
 */
package com.taltenex.online_ordering.ui.menu_item

private class MenuItemUiNavigateUpCollector(
    private val navigateUp: () -> Unit,
) : suspend (MenuItemSideEffect) -> Unit {
    override suspend fun invoke(effect: MenuItemSideEffect) {
        if (effect == MenuItemSideEffect.OnNavigateUp) {
            navigateUp()
        }
    }
}
