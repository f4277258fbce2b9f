/*
 * Float version of the same two-decimal format: 1.5f gives 1.50.
 */
package com.taltenex.ui_common.extension

fun Float.formatDecimal() = "%.2f".format(this)
