package com.taltenex.ui_common.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Prints eight lowercase hex digits with leading zeros kept, so alpha 0x0A red gives "#0aff0000".
 */
val Color.argbHex: String
    get() = "#%08x".format(this.toArgb())
