/*
 * Draws a tab as a rounded, bordered row that holds an icon and a one-line title. One transition
 * keyed on the selected flag animates both the border color and the text color when selection
 * changes. The disabled flag turns off clicks, greys the text and dims the icon. The composable
 * never changes the selected state itself, so the caller must pass a new value for the tab to
 * switch.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColor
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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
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
    selected: Boolean,
    disabled: Boolean,
    title: String,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit = {},
) {
    // Both colors read this one transition, so the border and the text fade together whenever
    // selected flips.
    val transition = updateTransition(targetState = selected, label = "updateTransitionAnimateColor")
    val textColor by transition.animateColor(label = "animateColor") { isSelected ->
        if (disabled) {
            AppTheme.colors.systemExtraLightGrey
        } else {
            if (isSelected) AppTheme.colors.embargoRed else AppTheme.colors.systemBlack
        }
    }
    // The border ignores disabled, so a selected but disabled tab still shows the red outline.
    val borderColor by  transition.animateColor(
        label = "animateColor"
    ) {isSelected ->
        if (isSelected) AppTheme.colors.embargoRed else AppTheme.colors.systemWhite
    }

    val alpha = if (disabled) 0.5f else 1f

    // The semantics block reports selection to accessibility services, and clicks stop through
    // enabled = !disabled. The zIndex draws this tab above its siblings in the same parent.
    Row(
        modifier = modifier
            .semantics { this.selected = selected }
            .rippleLessClickable(enabled = !disabled, onClick = onClick)
            .fillMaxSize()
            .clip(AppTheme.shapes.roundedButton)
            .border(
                AppTheme.dimensions.BUTTON_BORDER_SIZE,
                borderColor,
                AppTheme.shapes.roundedButton,
            )
            .zIndex(1000f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The inner row wraps its content, so the icon and title stay centered as one group inside
        // the full-size outer row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Only the icon takes the alpha; the text shows the disabled state through its color
            // instead.
            EmbargoImage(
                imageRes,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatioWidth(1f)
                    .alpha(alpha)
                    .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                title,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body1,
                modifier = Modifier,
                color = textColor,
                maxLines = 1
            )
        }
    }
}
