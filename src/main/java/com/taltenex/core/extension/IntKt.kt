/*
 * Divides by screen density, e.g. 300 at density 3.0 gives 100.
 */
package com.taltenex.core.extension

import android.content.res.Resources

val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
