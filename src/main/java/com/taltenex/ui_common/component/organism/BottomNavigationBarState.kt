/*
 * Mutable holder of the selected menu option, visibility flag and enabled flag.
 */
package com.taltenex.ui_common.component.organism

data class BottomNavigationBarState(
    var menuOptionSelected: MenuOption?,
    var displayBottomNavigationBar: Boolean,
    var enabled: Boolean = true
)
