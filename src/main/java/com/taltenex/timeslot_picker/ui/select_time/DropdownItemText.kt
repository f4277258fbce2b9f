/*
 * Renders one fixed string as the content of a row-scoped composable slot, drawn by EmbargoText
 * with AppTheme's subtitle typography and systemBlack colour.
 */
package com.taltenex.timeslot_picker.ui.select_time

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

private class DropdownItemText(
    private val text: String
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        EmbargoText(
            text = text,
            style = AppTheme.typography.subtitle,
            color = AppTheme.colors.systemBlack
        )
    }
}
