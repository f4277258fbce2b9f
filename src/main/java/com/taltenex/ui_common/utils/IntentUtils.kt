package com.taltenex.ui_common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.taltenex.ui_common.extension.openIntent

/**
 * Opens the dialer with phoneNumber filled in; the user places the call.
 */
fun Context.openPhoneDialer(phoneNumber: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    } catch (e: Exception) {
    }
}

fun Context.openCallIntent(phoneNumber: String) = openPhoneDialer(phoneNumber)

/**
 * Google Maps directions from the current position to latitude,longitude.
 */
fun Context.openGoogleMapsDirectionIntent(latitude: String, longitude: String) =
    openIntent("google.navigation:q=$latitude,$longitude", "com.google.android.apps.maps")
