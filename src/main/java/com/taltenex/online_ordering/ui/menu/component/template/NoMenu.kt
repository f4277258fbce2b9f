/*
 * Shows a fixed "no menu found" title and description inside MenuNotAvailableContainer. It takes
 * no parameters, so it always shows the same text, and it uses the same colour, styles and
 * centring as the title and subtitle lines of MenuUnavailable.
 */
package com.taltenex.online_ordering.ui.menu.component.template

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun NoMenu() {
    MenuNotAvailableContainer {
        EmbargoText(
            text = stringResource(R.string.no_menu_found_title),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.h4,
            textAlign = TextAlign.Center
        )
        // The gap between title and description is twice XX_SMALL_SPACE, because the padding is
        // applied above and below an empty Spacer.
        Spacer(modifier = Modifier.padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoText(
            text = stringResource(R.string.no_menu_found_description),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.subtitle,
            textAlign = TextAlign.Center
        )
    }
}
