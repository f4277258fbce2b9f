/*
 * Draws a full-width, tappable red bar whose label and trailing arrow animate when the caller
 * changes them. It keeps no state of its own. The caller passes the current text and isExpanded,
 * and onClick only reports the tap. The caller must flip isExpanded itself for the arrow to
 * change.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * isExpanded chooses the arrow: true shows ic_arrow_up, and false (the default) shows
 * ic_arrow_down.
 */
@Composable
fun ExpanderMenu(
    modifier: Modifier = Modifier,
    text: String,
    isExpanded: Boolean = false,
    onClick: () -> Unit
) {
    // The shadow and the clip share topSheetShape, so the elevation outline matches the drawn
    // shape. Padding comes last, so it insets only the content, not the red background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                shape = AppTheme.shapes.topSheetShape
            )
            .clickable(onClick = onClick)
            .clip(AppTheme.shapes.topSheetShape)
            .background(color = AppTheme.colors.embargoRed)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
        contentAlignment = Alignment.Center
    ) {
        // Crossfade is keyed on the text value. When a different string arrives, the old label
        // fades out as the new one fades in over 1000 ms. An equal string starts no animation.
        Crossfade(
            targetState = text,
            modifier = Modifier.align(Alignment.Center),
            animationSpec = tween(1000)
        ) { currentText ->
            EmbargoText(
                text = currentText,
                color = AppTheme.colors.systemWhite,
                style = AppTheme.typography.caption
            )
        }
        // Use crossfade for smooth transition when changing the Icons
        Crossfade(
            targetState = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) { expanderIcon ->
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(AppTheme.dimensions.X_SMALL_SPACE),
                painter = painterResource(expanderIcon),
                contentDescription = stringResource(R.string.app_name),
                tint = Color.Unspecified
            )
        }
    }
}
