/*
 * One-off events the reducer emits alongside the state, with navigation up as the only one.
 */
package com.taltenex.online_ordering.ui.menu_item

import com.taltenex.base.pattern.SideEffect

sealed class MenuItemSideEffect : SideEffect {
    object OnNavigateUp: MenuItemSideEffect()
}
