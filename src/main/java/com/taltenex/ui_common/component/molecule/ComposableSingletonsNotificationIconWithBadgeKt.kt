/*
 * Supplies a fixed BoxScope composable that draws the bell icon, sized and tinted from AppTheme,
 * as content for a Box.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_theme.AppTheme

internal object `ComposableSingletons$NotificationIconWithBadgeKt` {
    /**
     * The BoxScope receiver means this can only be invoked inside a Box, and the null
     * contentDescription leaves the icon unlabelled.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        EmbargoImage(
            drawableResource = R.drawable.ic_bell,
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppTheme.colors.systemNavyBlue)
        )
    }
}
