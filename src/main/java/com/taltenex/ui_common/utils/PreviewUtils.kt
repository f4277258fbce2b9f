/*
 * Wraps Compose preview content in EmbargoTheme on a full-size box painted with the theme's
 * systemWhite color, so previews share one background.
 */
package com.taltenex.ui_common.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
internal fun embargoPreview(
    content: @Composable BoxScope.() -> Unit,
) {
    EmbargoTheme {
        // Content runs in BoxScope, so previewed elements can use Box alignment modifiers.
        Box(
            modifier = Modifier
                .background(AppTheme.colors.systemWhite)
                .fillMaxSize(),
            content = content,
        )
    }
}
