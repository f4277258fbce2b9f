package com.taltenex.ui_common.component.atom

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * Shows the drawable converted from the named SVG file: "ic_arrow_back.svg" shows
 * R.drawable.ic_arrow_back. A name with no such drawable shows nothing.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun EmbargoSvg(
    fileName: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    val context = LocalContext.current
    val drawable = remember(fileName) {
        context.resources.getIdentifier(fileName.substringBeforeLast('.'), "drawable", context.packageName)
    }
    if (drawable != 0) {
        Image(painter = painterResource(drawable), contentDescription = contentDescription, modifier = modifier)
    }
}
