package com.taltenex.settings.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.taltenex.settings.ui.component.atom.SettingMenuItem
import com.taltenex.settings.ui.setting.SettingMenuItem
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_theme.AppTheme

@Composable
fun MenuGroup(
    menuItems: List<SettingMenuItem>,
    onItemClicked: (SettingMenuItem) -> Unit,
) {
    Column(
        Modifier
            .shadow(
                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner5,
                clip = true,
            )
            .background(AppTheme.colors.systemWhite),
    ) {
        menuItems.forEachIndexed { index, item ->
            SettingMenuItem(item, onItemClicked)
            // Divider between items, not after the last one
            if (index != menuItems.size - 1) {
                EmbargoDivider(Modifier.padding(horizontal = AppTheme.dimensions.SMALL_SPACE))
            }
        }
    }
}
