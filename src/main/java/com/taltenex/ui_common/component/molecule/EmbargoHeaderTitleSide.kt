/*
 * Draws a header row with a semibold h2 title and an optional help icon after a small gap. The
 * caller's modifier applies to the whole row. The hasHelpIcon flag decides whether the icon is
 * shown, and a tap on the icon calls onHelpClicked directly. A private preview shows the row with
 * the icon enabled.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun EmbargoHeaderTitleSide(
    modifier: Modifier = Modifier,
    title: String,
    hasHelpIcon: Boolean,
    onHelpClicked: () -> Unit
) {
    // Vertical centering keeps the title and the icon on one midline even when their heights
    // differ.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // copy changes only the font weight and keeps the rest of the h2 style.
        EmbargoText(
            text = title,
            style = AppTheme.typography.h2.copy(fontWeight = FontWeight.SemiBold)
        )

        // When false, neither the spacer nor the image is composed, so onHelpClicked is never
        // attached to anything.
        if (hasHelpIcon) {
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))

            val helpIcon = R.drawable.ic_help
            // The content description lets accessibility services announce the icon, which has no
            // visible label.
            val helpIconDescription = stringResource(id = R.string.home_header_help_icon_content_description)
            EmbargoImage(
                imageRes = helpIcon,
                modifier = Modifier.clickable(onClick = onHelpClicked),
                alignment = Alignment.Center,
                contentDescription = helpIconDescription
            )
        }
    }
}

@Preview
@Composable
private fun EmbargoHeaderTitleSidePreview() {
    EmbargoTheme {
        // The preview passes a no-op click handler, so tapping the icon does nothing.
        EmbargoHeaderTitleSide(
            title = "This is an example",
            hasHelpIcon = true,
            onHelpClicked = {}
        )
    }
}
