/*
 * Draws a full-width header with a close button pinned to the top-right corner and, from the
 * top-left, an optional back arrow followed by the title. A Box stacks the close button and a Row
 * over the same area, and the Row lays out the arrow and title. The composable holds no state and
 * only forwards taps to the caller's handlers.
 */
package com.taltenex.ui.component.molecule

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_theme.AppTheme

/**
 * onBackButtonClicked defaults to a no-op, so a visible back arrow ignores taps unless a handler is
 * passed.
 */
@Composable
fun Header(
    onCloseClicked: () -> Unit,
    onBackButtonClicked: () -> Unit = {},
    title: String,
    showBackButton: Boolean,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.NORMAL_SPACE),
    ) {
        // Aligned inside the Box itself, so it stays at the top-right whether or not the back
        // arrow shows.
        EmbargoIconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            icon = R.drawable.ic_close,
            onClick = onCloseClicked,
        )
        // The extra top padding lowers the arrow and title slightly below the close button's top
        // edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = AppTheme.dimensions.XX_SMALL_SPACE),
        ) {
            // When this is false, the title starts at the Row's left edge with no gap.
            if (showBackButton) {
                // Padding comes before clickable, so the gap before the title is not part of the
                // tappable area.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.onboarding_bottom_sheet_back_button_content_description),
                    modifier =
                        Modifier
                            .padding(end = AppTheme.dimensions.XX_SMALL_SPACE)
                            .clickable(onClick = onBackButtonClicked),
                    contentScale = ContentScale.Fit,
                )
            }

            EmbargoText(
                text = title,
                style = AppTheme.typography.h2,
            )
        }
    }
}
