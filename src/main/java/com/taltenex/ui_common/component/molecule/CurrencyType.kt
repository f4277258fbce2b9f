/*
 * Maps currency types to their display symbols and back again.
 */
package com.taltenex.ui_common.component.molecule

enum class CurrencyType(val symbol: String) {
    NOTHING(""),
    POUNDS("£"),
    ZLOTY("zł"),
    EURO("€");

    companion object {
        /**
         * Matching is exact, and any unmatched symbol falls back to NOTHING, so "$" gives NOTHING.
         */
        fun fromSymbol(symbol: String) = entries.find { it.symbol == symbol } ?: NOTHING
    }
}
