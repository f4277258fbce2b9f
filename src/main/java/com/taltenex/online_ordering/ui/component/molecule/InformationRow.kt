/*
 * Draws a full-width row with a leading tinted icon, a text label and an optional trailing action
 * icon. Arrangement.spacedBy puts an XX_SMALL_SPACE gap between all children. Whether the row is
 * clickable depends on actionIcon: with actionIcon null, the onClick passed in is handed to the
 * click modifier, but the modifier is disabled.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Arrangement

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

@Composable
fun InformationRow(
    icon: Int,
    iconTint: Color = AppTheme.colors.systemGrey,
    text: String,
    textColor: Color = AppTheme.colors.systemDarkGrey,
    textStyle: TextStyle = AppTheme.typography.body2,
    actionIcon: Int? = null,
    onClick: () -> Unit = {},
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleLessClickable(enabled = actionIcon != null) {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XX_SMALL_SPACE),
    ) {
        Icon(
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            painter = painterResource(icon),
            contentDescription = text,
            tint = iconTint
        )

        EmbargoText(
            text = text,
            style = textStyle,
            color = textColor
        )

        if (actionIcon != null) {
            // The weighted Spacer takes all leftover width, pushing the action icon to the right
            // edge. spacedBy still adds its gap on both sides of the Spacer.
            Spacer(modifier = Modifier.weight(1f))
            // The action icon is sized by NORMAL_SPACE instead of the leading icon's
            // X_NORMAL_SPACE. It is always tinted embargoRed, whatever iconTint is passed.
            Icon(
                modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
                painter = painterResource(actionIcon),
                contentDescription = text,
                tint = AppTheme.colors.embargoRed
            )
        }
    }
}
