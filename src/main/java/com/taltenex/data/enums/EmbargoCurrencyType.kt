/*
 * Currency kinds with their display symbols, plus a lookup from integer codes.
 */
package com.taltenex.data.enums

enum class EmbargoCurrencyType(val currency: String) {
    POUNDS("£"),
    ZLOTY("zł"),
    EURO("€")
}

val EmbargoCurrencyType.currency get() = when (this) {
    EmbargoCurrencyType.POUNDS -> EmbargoCurrencyType.POUNDS.currency
    EmbargoCurrencyType.ZLOTY -> EmbargoCurrencyType.ZLOTY.currency
    EmbargoCurrencyType.EURO -> EmbargoCurrencyType.EURO.currency
}

/**
 * Codes 0, 1 and 2 pick POUNDS, ZLOTY and EURO; any other value, such as 5 or -1, falls back to
 * POUNDS.
 */
fun convertIntCurrencyToEnum(currency: Int): EmbargoCurrencyType =
    when (currency) {
        0 -> EmbargoCurrencyType.POUNDS
        1 -> EmbargoCurrencyType.ZLOTY
        2 -> EmbargoCurrencyType.EURO
        else -> EmbargoCurrencyType.POUNDS
    }
