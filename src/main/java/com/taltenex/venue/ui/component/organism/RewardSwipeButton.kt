/*
 * Renders a swipe-to-confirm switch whose label and border follow the swipe. EmbargoSwitch's
 * progress callback writes into two state holders, one for text alpha and one for border colour.
 * Reading them during composition redraws both texts and the border. Only a change into the
 * checked state reaches onSwipeCompleted, while checked itself stays under the caller's control.
 */
package com.taltenex.venue.ui.component.organism

import android.animation.ArgbEvaluator
import androidx.compose.foundation.border
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoSwitch
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun RewardSwipeButton(
    unCheckedText: String,
    checkedText: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onSwipeCompleted: () -> Unit = {}
) {
    // Starts at 0, so the unchecked text is fully opaque and the checked text invisible until
    // progress arrives. At progress 0.25 they show at alpha 0.75 and 0.25.
    val textAlpha = remember { mutableStateOf(0f) }
    val colorLightGrey = AppTheme.colors.systemLightGrey
    val colorEmbargoRed = AppTheme.colors.embargoRed
    // Kept as state so that writes from the progress callback recompose and rebuild the border in
    // frameModifier. The initial grey matches what progress 0 produces.
    val colorFrameBackground = remember { mutableStateOf(colorLightGrey) }
    val frameModifier = modifier
        .border(
            width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
            color = colorFrameBackground.value,
            shape = AppTheme.shapes.roundedButton
        )
    val colors = SwitchDefaults.colors(
        checkedTrackColor = AppTheme.colors.embargoRed,
        checkedTrackAlpha = 1f,
        uncheckedTrackColor = AppTheme.colors.systemWhite,
        uncheckedTrackAlpha = 1f
    )
    EmbargoSwitch(
        checked = checked,
        onCheckedChange = remember(onSwipeCompleted) {
            { newCheckedState: Boolean ->
                if (newCheckedState) {
                    onSwipeCompleted()
                }
            }
        },
        modifier = frameModifier,
        colors = colors,
        // Cross-fades the texts and blends the border colour with the swipe progress
        onSwipeProgress = remember(textAlpha, colorFrameBackground, colorLightGrey, colorEmbargoRed) {
            { progress: Float ->
                textAlpha.value = progress
                // Blends each ARGB channel linearly: progress 0 gives light grey, 1 gives red, and
                // 0.5 the channel-wise midpoint. evaluate returns Any, hence the cast.
                val color = ArgbEvaluator().evaluate(
                    progress, colorLightGrey.toArgb(), colorEmbargoRed.toArgb()
                ) as Int
                colorFrameBackground.value = Color(color)
            }
        },
        thumbDrawableResource = R.drawable.ic_embargo_logo_red_50px,
        text = {
            EmbargoText(
                text = unCheckedText,
                modifier = Modifier.alpha(1 - textAlpha.value),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.buttons
            )
            EmbargoText(
                text = checkedText,
                modifier = Modifier.alpha(textAlpha.value),
                color = AppTheme.colors.systemWhite,
                style = AppTheme.typography.buttons
            )
        }
    )
}
