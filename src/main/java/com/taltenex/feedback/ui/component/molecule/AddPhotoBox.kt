/*
 * Draws a tappable, full-width card with a dashed red rounded border, holding a round-cornered
 * white badge with an add icon above a prompt to add photos of the order. A tap anywhere on the
 * card calls onClick. The composable keeps no state of its own, so the caller decides what a tap
 * does.
 */
package com.taltenex.feedback.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.taltenex.feedback.R
import com.taltenex.ui_common.component.atom.dashedBorder
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun AddPhotoBox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters. clip comes before background and clickable so the fill and the press
    // ripple stay inside the rounded shape. The dashed border is drawn on that same shape with
    // equal on and off lengths. padding comes last so it only insets the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.roundedCorner10)
            .background(AppTheme.colors.systemWhite)
            .clickable(onClick = onClick)
            .dashedBorder(
                border = BorderStroke(
                    width = AppTheme.dimensions.SUPER_SMALL_SPACE,
                    color = AppTheme.colors.embargoRed
                ),
                shape = AppTheme.shapes.roundedCorner10,
                on = AppTheme.dimensions.XXX_SMALL_SPACE,
                off = AppTheme.dimensions.XXX_SMALL_SPACE
            )
            .padding(vertical = AppTheme.dimensions.NORMAL_SPACE),
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimensions.X_SMALL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The shadow uses the same shape as the clip, so the shadow's outline matches the white
        // badge.
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.LOYALTY_CARD_ADD_BUTTON_SIZE)
                .shadow(
                    elevation = AppTheme.dimensions.X_SMALL_SPACE,
                    shape = AppTheme.shapes.roundedCorner50
                )
                .clip(AppTheme.shapes.roundedCorner50)
                .background(color = AppTheme.colors.systemWhite),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon fills the badge minus a small inset on every side, so contentAlignment has
            // no visible effect here.
            EmbargoImage(
                imageRes = R.drawable.ic_add,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = AppTheme.dimensions.XX_SMALL_SPACE),
            )
        }
        EmbargoText(
            text = stringResource(id = R.string.add_photos_of_your_order),
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.body2
        )
    }
}
