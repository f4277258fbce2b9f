/*
 * Models one tip choice in a selectable list. Because the class is sealed, its Percent and Numeral
 * cases can be matched exhaustively, and only Numeral carries a calculated price.
 */
package com.taltenex.online_ordering.ui.component.molecule

sealed class TipOption(
    open val id: Int,
    open val value: String,
    open val isSelected: Boolean
) {
    data class Percent(
        override val id: Int,
        override val value: String,
        override val isSelected: Boolean
    ) : TipOption(id, value, isSelected)

    data class Numeral(
        override val id: Int,
        override val value: String,
        override val isSelected: Boolean,
        val calculatedPrice: String
    ) : TipOption(id, value, isSelected)
}
