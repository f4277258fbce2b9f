/*
 * Opens a URI with an ACTION_VIEW intent, optionally limited to one app package; any failure to
 * start, such as no matching app, is ignored.
 */
package com.taltenex.ui_common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openIntent(uriString: String, packageName: String? = null) {
    val uri = Uri.parse(uriString)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    packageName?.let { intent.setPackage(packageName) }
    try {
        startActivity(intent)
    } catch (e: Exception) {
    }
}
