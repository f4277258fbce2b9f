/*
 * Draws a clickable guest header banner: a row on a horizontal gradient holding a title, a right
 * arrow and an animated bell in a white rounded box. The caller supplies the click action and the
 * remaining trial value, and the sign of that value picks which title string is shown. Shapes,
 * colors, sizes and text styles all come from AppTheme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun EmbargoHeaderActionsGuest(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    remainingTrialPeriod: Int = -1,
) {
    val shape = AppTheme.shapes.homeHeaderActionsGuestShape
    val gradientColors = AppTheme.colors.run {
        listOf(colorGradiantOne, colorGradiantTwo)
    }
    // The shadow is set with clip before clickable and background, so the click ripple and the
    // gradient are both cut to the header shape rather than its bounding box.
    Row(
        modifier = modifier
            .shadow(
                elevation = AppTheme.dimensions.XXX_SMALL_SPACE,
                shape = shape,
                clip = true
            )
            .clickable(onClick = onClick)
            .background(
                brush = Brush.horizontalGradient(gradientColors)
            ),

        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
        // Any negative value, including the default -1, takes the plain guest title, while zero
        // and above take the trial hours string: 0 shows it with 0, 5 with 5. The value is passed
        // as a format argument in both branches.
        val title = if (remainingTrialPeriod < 0)
            stringResource(id = R.string.home_header_guest_title, remainingTrialPeriod)
        else stringResource(id = R.string.home_header_guest_title_trial_hours, remainingTrialPeriod)
        // As the only weighted child, the text takes all the width left after the spacers, arrow
        // and bell box, wrapping to at most three lines.
        EmbargoText(
            text = title,
            modifier = Modifier
                .weight(0.7f)
                .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE),
            color = AppTheme.colors.systemWhite,
            maxLines = 3,
            style = AppTheme.typography.body1,
        )
        EmbargoImage(
            imageRes = R.drawable.ic_arrow_right_small,
            alignment = Alignment.Center,
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        // The box fixes the bell's size and white rounded backdrop, with the animation centred
        // inside it.
        Box(
            modifier = Modifier
                .clip(AppTheme.shapes.roundedButton)
                .background(AppTheme.colors.systemWhite)
                .size(AppTheme.dimensions.HEADER_PROFILE_SIZE),
        ) {
            EmbargoLottieAnimation(
                rawRes = R.raw.anim_bell_notification,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
    }
}

@Preview
@Composable
private fun EmbargoHeaderActionsGuestPreview() {
    EmbargoTheme {
        // Shows the negative branch, the plain guest title, at full width.
        EmbargoHeaderActionsGuest(onClick = {}, modifier = Modifier.fillMaxWidth(), remainingTrialPeriod = -1)
    }
}
