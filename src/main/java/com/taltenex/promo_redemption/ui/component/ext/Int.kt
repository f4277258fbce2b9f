/*
 * Converts pixel counts to dp using the system display density.
 */
package com.taltenex.promo_redemption.ui.component.ext

import android.content.res.Resources

import androidx.compose.ui.unit.dp

fun Int.scaleBasedOnDensity(): Int {
    val systemDensity = Resources.getSystem().displayMetrics.density
    // Truncates toward zero: 300 at density 2.75 gives 109.
    return (this / systemDensity).toInt()
}

fun Int.toDp() = this.scaleBasedOnDensity().toFloat().dp
