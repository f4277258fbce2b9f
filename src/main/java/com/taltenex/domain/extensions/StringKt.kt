package com.taltenex.domain.extensions

/**
 * Turns a time string in HH:MM format into a number by dropping the colon,
 * e.g. "08:10" becomes 810. Returns null if the rest is not a number.
 */
fun String.toTime(): Int? {
    // Every colon is dropped, so "8:10" also gives 810 and "08:10:30" gives 81030.
    val string = this.replace(":", "")
    return string.toIntOrNull()
}
