/*
 * Formats a distance: values above 1000 are rounded to a whole number, and all others are rounded
 * up to one decimal, so 2.31 gives "2.4" and exactly 1000 gives "1000.0".
 */
package com.taltenex.online_ordering.extension

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

fun Float.getDistanceString(): String =
    if (this > 1000) {
        roundToInt().toString()
    } else BigDecimal("$this").setScale(1, RoundingMode.UP).toString()
