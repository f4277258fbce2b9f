/*
 * Draws a sub-section header row: a leading icon, a title that fills the leftover width, and, when
 * displayRightButton is true, a tappable trailing label with a chevron. The title doubles as the
 * leading icon's content description, and the label and chevron share one colour. Only the
 * trailing group reacts to taps, by calling onClick.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * With the default displayRightButton of false, rightButtonText, rightButtonTextColour and onClick
 * have no effect, so callers only pass them when the button is shown.
 */
@Composable
fun OnlineOrderingSubSectionHeader(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    displayRightButton: Boolean = false,
    rightButtonText: String = "",
    rightButtonTextColour: Color = AppTheme.colors.embargoRed,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colours instead of
        // taking the current content colour.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
            tint = Color.Unspecified
        )
        // weight(1f) makes the title take all remaining width, which pushes the optional button to
        // the row's end edge.
        EmbargoText(
            text = title,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimensions.XX_SMALL_SPACE,
                    vertical = AppTheme.dimensions.XX_SMALL_SPACE
                )
                .weight(1f),
            color = AppTheme.colors.systemBlack,
            style = AppTheme.typography.h4,
            textAlign = TextAlign.Start
        )
        if (displayRightButton) {
            // The click handler sits on the inner Row, so the label and the chevron form one touch
            // target.
            Row(
                modifier = Modifier.clickable { onClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                EmbargoText(
                    text = rightButtonText,
                    modifier = Modifier.padding(
                        horizontal = AppTheme.dimensions.XX_SMALL_SPACE,
                        vertical = AppTheme.dimensions.XX_SMALL_SPACE
                    ),
                    color = rightButtonTextColour,
                    style = AppTheme.typography.buttons
                )
                // align(CenterVertically) overrides the inner row's Top alignment for the chevron
                // only, centring it against the top-aligned label.
                Icon(
                    painter = painterResource(id = R.drawable.mdtp_ic_chevron_right_black_24dp),
                    contentDescription = stringResource(R.string.continue_word),
                    modifier = Modifier
                        .size(AppTheme.dimensions.NORMAL_SPACE)
                        .align(Alignment.CenterVertically),
                    tint = rightButtonTextColour
                )
            }
        }
    }
}
