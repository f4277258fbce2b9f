/*
 * Adds one list item that shows a menu category's name as a heading, using the theme's h4
 * typography and navy colour.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

internal fun LazyListScope.menuGroupTitle(menuGroup: MenuCategory) {
    item {
        // The padding calls add up in order: NORMAL_SPACE on both sides with no vertical space,
        // then XX_SMALL_SPACE below and SMALL_SPACE above.
        EmbargoText(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimensions.NORMAL_SPACE,
                    vertical = 0.dp
                )
                .padding(
                    bottom = AppTheme.dimensions.XX_SMALL_SPACE
                )
                .padding(
                    top = AppTheme.dimensions.SMALL_SPACE
                ),
            text = menuGroup.name,
            style = AppTheme.typography.h4,
            color = AppTheme.colors.systemNavyBlue
        )
    }
}
