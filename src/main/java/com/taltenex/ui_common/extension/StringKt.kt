/*
 * Extension helpers for strings: colour parsing, simple email and password checks, character
 * filtering, and conversion of UTC timestamps in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form or plain
 * yyyy-MM-dd dates into display text. The formatters differ on failure: toHistoryDateFormat
 * returns an empty string, while toOrderDate and toBirthdayDateFormat return the input unchanged.
 */
package com.taltenex.ui_common.extension

import android.util.Patterns
import androidx.compose.ui.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val MINIMUM_PASSWORD_LENGTH = 4

fun String.getColor(): Color {
    // There is no try here, so a string that parseColor rejects throws to the caller.
    return Color(android.graphics.Color.parseColor(this))
}

fun String.isValidEmail() = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Checks length only, e.g. "abcd" passes and "abc" fails.
 */
fun String.isValidPassword() = this.length >= MINIMUM_PASSWORD_LENGTH

fun String.filterNumbers(): String {
    // Keeps ASCII digits only, e.g. "a1-2b3" becomes "123".
    return this.replace(Regex("[^0-9]"), "")
}

fun String.filterNumbersAndCharacters(): String = this.replace(Regex("[^A-Za-z0-9]"), "")

fun String.toHistoryDateFormat(): String {
    val simpleDateFormatParsing = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // Parsing is pinned to UTC while the output formatter uses the device time zone, so the time
    // shown is local.
    simpleDateFormatParsing.timeZone = TimeZone.getTimeZone("UTC")
    val simpleDateFormat = SimpleDateFormat("dd MMM yyyy - hh:mm a", Locale.getDefault())
    return try {
        val date = simpleDateFormatParsing.parse(this)
        if (date != null) simpleDateFormat.format(date) else ""
    } catch (e: Exception) {
        ""
    }
}

fun String.toDate(): Date {
    val utcDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    utcDate.timeZone = TimeZone.getTimeZone("UTC")
    // The Date() fallback covers only a null result; a parse failure throws ParseException to the
    // caller.
    return utcDate.parse(this) ?: Date()
}

fun String.toOrderDate(): String {
    val simpleDateFormatParsing =
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
    simpleDateFormatParsing.timeZone = TimeZone.getTimeZone("UTC")
    val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    return try {
        val date = simpleDateFormatParsing.parse(this)
        date?.let {
            date.let { simpleDateFormat.format(it) }
        } ?: run {
            this
        }
    } catch (e: Exception) {
        this
    }
}

fun String.toBirthdayDateFormat(): String {
    val simpleDateFormatParsing = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    return try {
        val date = simpleDateFormatParsing.parse(this)
        date?.let { simpleDateFormat.format(it) } ?: this
    } catch (e: Exception) {
        this
    }
}
