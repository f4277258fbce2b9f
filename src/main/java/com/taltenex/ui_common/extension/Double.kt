/*
 * Formats to two decimals in the default locale: 3.456 gives 3.46.
 */
package com.taltenex.ui_common.extension

fun Double.formatPrice() = "%.2f".format(this)
