package com.taltenex.online_ordering.ui.component.molecule

/**
 * Without arguments, description and date default to fixed display text rather than empty strings.
 */
data class MenuOrderHistoryItem(
    val id: Int = -3,
    val isQuickOrder: Boolean = true,
    val description : String = "Chicken Taco & 4 more items",
    val itemAmount: Int = 0,
    val date : String = "Ordered: 2 SEP 2022",
)
