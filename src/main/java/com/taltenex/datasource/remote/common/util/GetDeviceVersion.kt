/*
 * Builds a device label from Build and uses only the uppercased model when the model already
 * begins with the manufacturer name.
 */
package com.taltenex.datasource.remote.common.util

import android.os.Build

import java.util.Locale

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.startsWith(manufacturer)) {
        model.uppercase(Locale.ENGLISH)
    } else {
        manufacturer.uppercase(Locale.ROOT) + " " + model
    }
}
