/*
 * Converts pixel values to Compose Dp and turns epoch-millisecond Longs into display strings; each
 * date formatter returns an empty string if formatting throws.
 */
package com.taltenex.ui_common.extension

import android.content.res.Resources
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Divides by the system display density, e.g. 300 px at density 2.0 gives 150.dp.
 */
fun Int.pxToDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp

fun Float.pxToDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp

/**
 * Does the same division but takes a Compose Density instead of the system one.
 */
fun Int.pxToDp(density: Density): Dp {
    return (this / density.density).dp
}

fun Long.toBirthdayDateFormat(): String {
    return try {
        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val date = Date(this)
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun Long.toFormattedDateWithMonthName(): String {
    return try {
        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val date = Date(this)
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun Long.toFormattedTime(): String {
    return try {
        // HH gives 24-hour time, e.g. 14:05.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = Date(this)
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun Long.toEmbargoDate(): String {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        sdf.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

fun Long.getRemainingTrialPeriod(): Int {
    // Counts whole hours left in a 24-hour window starting at this time. Long division truncates,
    // so 23.5 hours elapsed leaves 24-23 = 1, while 24 or more hours elapsed gives 0 or less and
    // returns -1.
    val trialPeriod = 24 - (System.currentTimeMillis() - this) / (60 * 60 * 1000)
    return if (trialPeriod < 1) {
        -1
    } else {
        trialPeriod.toInt()
    }
}
