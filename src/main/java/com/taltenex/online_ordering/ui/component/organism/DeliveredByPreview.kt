/*
 * Supplies sample DeliveredBy content, run inside a Box through its BoxScope receiver.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

/**
 * Private, so only this file can use it; the padding comes from the theme's small spacing.
 */
private val deliveredByPreview: @Composable BoxScope.() -> Unit  = {
    DeliveredBy(
        "Sample Venue ",
        "abc.com",
        true,
        Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.SMALL_SPACE)
    )
}
