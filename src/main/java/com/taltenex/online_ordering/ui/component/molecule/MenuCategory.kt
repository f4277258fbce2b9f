/*
 * Holds a named menu category and its items, and id defaults to 0.
 */
package com.taltenex.online_ordering.ui.component.molecule

data class MenuCategory(
    val id: Int = 0,
    val name: String,
    val items: List<MenuItem>,
)
