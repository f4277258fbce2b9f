/*
 * Draws a white, rounded button that takes 80% of the available width, shows centred text from a
 * string resource, and passes clicks to onClick through EmbargoButton. The enabled flag drives
 * both the red outline and the text colour, so the enabled and disabled looks stay consistent.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoButton
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_theme.AppTheme

/**
 * The text parameter is a resource id that is resolved to a string each time this composes.
 */
@Composable
fun ClaimOnlineOrderingButton(
    enabled: Boolean,
    @StringRes text: Int,
    onClick: () -> Unit
) {
    EmbargoButton(
        onClick = onClick,
        enabled = enabled,
        shape = AppTheme.shapes.roundedButton,
        backgroundColor = AppTheme.colors.systemWhite,
        modifier = Modifier
            .modifyIf(enabled) {
                // This border is given to modifyIf together with enabled, which ties the red
                // outline to the enabled state.
                border(
                    width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                    color = AppTheme.colors.embargoRed,
                    shape = AppTheme.shapes.roundedButton
                )
            }
            .fillMaxWidth(fraction = 0.8f)
    ) {
        // The vertical padding sets the button's inner height, and the horizontal padding is zero
        // so the text can use the full width.
        Row(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = AppTheme.dimensions.XXX_SMALL_SPACE
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text colour follows the border: red when enabled and grey when disabled.
            EmbargoText(
                text = stringResource(id = text),
                style = AppTheme.typography.buttons,
                color = if (enabled) {
                    AppTheme.colors.embargoRed
                } else {
                    AppTheme.colors.systemGrey
                },
                textAlign = TextAlign.Center,
            )
        }
    }
}
