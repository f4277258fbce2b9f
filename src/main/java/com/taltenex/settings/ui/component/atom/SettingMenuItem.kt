/*
 * Draws one settings menu row: a grey icon taken from the item, its label filling the remaining
 * width, and a trailing arrow. A tap passes the whole item back to the caller. A preview shows the
 * PROFILE entry inside EmbargoTheme.
 */
package com.taltenex.settings.ui.component.atom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.settings.ui.setting.FirstMenuItem
import com.taltenex.settings.ui.setting.SettingMenuItem
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun SettingMenuItem(
    menuItem: SettingMenuItem,
    onClick: (SettingMenuItem) -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { onClick(menuItem) }
            .padding(vertical = AppTheme.dimensions.NORMAL_SPACE)
            .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label come from resource ids held by the item, so each menu entry only
        // supplies its own drawable and string.
        Icon(
            painter = painterResource(id = menuItem.icon),
            contentDescription = stringResource(R.string.embargo_logo_content_description),
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            tint = AppTheme.colors.systemGrey
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoText(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE)
                .weight(1f),
            text = stringResource(id = menuItem.text),
            style = AppTheme.typography.buttons
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_small),
            contentDescription = stringResource(R.string.embargo_logo_content_description),
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            tint = AppTheme.colors.systemGrey
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SettingMenuItemPreview() {
    EmbargoTheme {
        // The trailing lambda is onClick; it is empty, so taps do nothing in the preview.
        SettingMenuItem(FirstMenuItem.PROFILE) {}
    }
}
