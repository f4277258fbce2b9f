/*
 * Draws the bell icon inside a BadgedBox. The clickable is appended to the caller's modifier, so
 * the bell and the badge form one tap target. The badge slot composes its Badge only while count
 * is above zero, so zero or negative counts leave a plain bell.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * The navy bell; a red badge shows count while it is above zero. Tapping calls onButtonClicked.
 */
@Composable
fun NotificationIconWithBadge(
    modifier: Modifier = Modifier,
    count: Int,
    onButtonClicked: () -> Unit,
) = BadgedBox(
    modifier = modifier.clickable(onClick = onButtonClicked),
    badge = {
        if (count > 0) {
            // The count is shown in full with no cap, so 120 appears as "120" and the badge widens
            // to fit it.
            Badge(backgroundColor = AppTheme.colors.embargoRed) {
                EmbargoText(
                    text = count.toString(),
                    color = AppTheme.colors.systemWhite,
                    style = AppTheme.typography.caption,
                )
            }
        }
    },
) {
    // The bell is sized by the theme's X_NORMAL_SPACE. The tint filter recolours every opaque
    // pixel of the drawable navy, whatever colours the drawable has.
    EmbargoImage(
        imageRes = R.drawable.ic_bell,
        modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
        contentDescription = null,
        colorFilter = ColorFilter.tint(AppTheme.colors.systemNavyBlue),
    )
}
