/*
 * Builds a top-aligned column that stacks a sub-section header with an instructions icon and the
 * localized driver-instruction title, a divider, and the given text, plus a preview that renders
 * it with sample text.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

/**
 * The text is shown as given, and textColor falls back to the theme's link blue, so callers
 * wanting ordinary body color must pass one.
 */
@Composable
fun DriverInstructions(
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.colors.systemLinkBlue,
    text: String
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OnlineOrderingSubSectionHeader(
            icon = R.drawable.ic_instructions,
            title = stringResource(R.string.driver_instruction)
        )
        EmbargoDivider()
        // The caller's modifier sizes the whole Column, while this padding only spaces the text
        // from the divider above and the content below.
        EmbargoText(
            text = text,
            modifier = Modifier.padding(
                top = AppTheme.dimensions.XX_SMALL_SPACE,
                bottom = AppTheme.dimensions.SMALL_SPACE
            ),
            color = textColor,
            style = AppTheme.typography.subtitle
        )
    }
}

@Composable
fun DriverInstructionsPreview(){
    embargoPreview {
        // Only text is passed, so the preview shows the default link-blue color.
        DriverInstructions(
            text = "The customer did not have any questions when leaving details – I believe the last delivery came into a restaurant at 12 Sample Street."
        )
    }
}
