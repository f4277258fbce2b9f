package com.taltenex.domain.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats this date with a SimpleDateFormat pattern such as "HH:mm", in the default locale.
 */
fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)
