/*
 * Shows one tutorial step as a column with a step progress indicator, a centred description and a
 * fixed-height image that crossfades. Both `description` and `image` are resource ids: the first
 * is resolved with `stringResource`, the second is passed to `EmbargoImage` as `imageRes`.
 * `selectedIndex` drives both the indicator and the crossfade key, so changing it updates both
 * together.
 */
package com.taltenex.online_ordering_popups.ui.component.organism

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.taltenex.online_ordering_popups.ui.component.molecule.EmbargoProgressIndicator
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * `selectedIndex` defaults to 0, so callers that leave it out always show the first step.
 */
@Composable
fun OnlineOrderingVenueTutorialStepSubSectionContainer(
    description: Int,
    image: Int,
    selectedIndex: Int = 0
) {
    // The column wraps its content height, so the fixed 300.dp image sets most of the bottom of
    // the layout.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom padding is zero here because the spacer below supplies the gap before the image.
        Column(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.NORMAL_SPACE,
                top = AppTheme.dimensions.NORMAL_SPACE,
                end = AppTheme.dimensions.NORMAL_SPACE,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EmbargoProgressIndicator(modifier = Modifier, selectedIndex = selectedIndex)
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            // This horizontal padding sits inside the padded column, so the text is inset by two
            // NORMAL_SPACE on each side.
            EmbargoText(
                text = stringResource(description),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                    .fillMaxWidth(),
                color = AppTheme.colors.systemNavyBlue,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h3
            )
        }
        // This spacer sits outside the padded inner column, so the gap is NORMAL_SPACE and nothing
        // more.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        // The fade runs when selectedIndex or the image changes; each layer draws the image paired
        // with its own state.
        Crossfade(
            targetState = selectedIndex to image
        ) { (_, stateImage) ->
            EmbargoImage(
                imageRes = stateImage,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
            )
        }
    }
}
