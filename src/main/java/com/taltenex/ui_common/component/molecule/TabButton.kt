/*
 * Draws a rounded, bordered tab with an optional square icon and a one-line label, and animates
 * its text and border colours between the selected and unselected states. The selected flag drives
 * a single transition. The disabled flag is not animated: it picks the text colour, dims the icon
 * and blocks taps. The outer row fills the given space and handles clicks, and an inner row
 * centres the icon and label together.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.aspectRatioWidth
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

@Composable
fun TabButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    disabled: Boolean = false,
    text: String,
    imageRes: Int? = null,
    onClick: () -> Unit = {}
) {
    // Both colour animations below run off this one transition keyed on selected, so the text and
    // border colours change together whenever selected flips.
    val transition: Transition<Boolean> = updateTransition(targetState = selected, label = "updateTransitionAnimateColor")

    // Disabled takes priority over selection, so a disabled tab shows extra-light grey text even
    // when selected. Otherwise the text is red when selected and black when not.
    val textColor by transition.animateColor(label = "animateColor") {
        when {
            disabled -> AppTheme.colors.systemExtraLightGrey
            it -> AppTheme.colors.embargoRed
            else -> AppTheme.colors.systemBlack
        }
    }

    // The border ignores disabled, so a selected disabled tab still gets the red outline.
    val borderColor by transition.animateColor(label = "animateColor") {
        when {
            it -> AppTheme.colors.embargoRed
            else -> AppTheme.colors.systemWhite
        }
    }

    // Used only as the icon's alpha: 0.5 when disabled, 1 otherwise. The label dims through its
    // colour instead.
    val weight = if (disabled) {
        0.5f
    } else {
        1f
    }

    Row(
        modifier
            .rippleLessClickable {
                // The tab stays clickable while disabled, but the tap is dropped here, so onClick
                // never fires for a disabled tab.
                if (disabled.not()) onClick()
            }
            .fillMaxSize()
            .clip(AppTheme.shapes.roundedButton)
            .border(AppTheme.dimensions.BUTTON_BORDER_SIZE, borderColor, AppTheme.shapes.roundedButton)
            .zIndex(1000f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // This inner row wraps its content, so the icon and label are centred as one group inside
        // the full-size outer row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            if (imageRes != null) {
                // The icon fills the row height and gets an equal width through
                // aspectRatioWidth(1f), so it stays square and scales with the button height.
                EmbargoImage(
                    imageRes,
                    Modifier
                        .fillMaxHeight()
                        .aspectRatioWidth(1f)
                        .alpha(weight)
                        .padding(AppTheme.dimensions.XXX_SMALL_SPACE),
                )
            }
            // Added even when there is no image, so the text is always offset by XX_SMALL_SPACE.
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            // With maxLines = 1, a long label stays on a single line.
            EmbargoText(
                text = text,
                modifier = Modifier,
                color = textColor,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = AppTheme.typography.body1
            )
        }
    }
}
