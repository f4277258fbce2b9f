/*
 * Holds a modifier group whose items list holds its choices, with minSelection and maxSelection
 * fields stored alongside.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingMenuItemModifier(
    val active: Boolean,
    val allergy: String,
    val archive: Boolean,
    val description: String,
    val id: Int,
    val items: List<OnlineOrderingModifierItem>,
    val maxSelection: Int,
    val menu_id: Int,
    val minSelection: Int,
    val name: String
)
