package com.taltenex.online_ordering.ui.component.molecule

/**
 * Type of tip
 * @param value if true mean that tip is numeral, if false - percent
 */
enum class TipType(val value: Boolean) {
    /**
     * Only Numeral maps to true.
     */
    Percent(false), Numeral(true)
}
