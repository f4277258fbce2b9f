package com.taltenex.ui_common.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * toHexString drops leading zeros and prints lowercase, so alpha 0x0A red gives "#aff0000".
 */
val Color.argbHex: String
    get() = "#" + Integer.toHexString(this.toArgb())
