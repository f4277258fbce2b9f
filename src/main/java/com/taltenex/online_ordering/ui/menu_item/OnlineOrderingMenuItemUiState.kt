package com.taltenex.online_ordering.ui.menu_item

import com.taltenex.online_ordering.ui.component.organism.MenuModifierItemCheckable

/**
 * Data class defining the UI State for Online Ordering Item page
 *
 * @param id the Modifies Group ID
 * @param name the Modifies Group name
 * @param isRequired whether or not the modifies group is required
 * @param minSelection the minimum number of modifiers selectable within the group
 * @param modifiers the list of modifiers within the group
 * @param maxSelection the maximum number of modifiers selectable within the group
 */
data class OnlineOrderingMenuItemUiState(
    val id: Int,
    val name: String,
    val isRequired: Boolean,
    val minSelection: Int,
    var modifiers: List<MenuModifierItemCheckable>,
    val maxSelection: Int,
)
