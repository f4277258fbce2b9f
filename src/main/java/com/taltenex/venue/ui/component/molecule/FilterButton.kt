/*
 * Draws a rounded, tappable filter chip with an optional leading icon and a label whose color, and
 * whether a border is drawn, follow the checked flag. A single Row modifier chain sets the shape,
 * click handling, fill and size. The content shows the icon and spacer only when a drawable is
 * given. The two preview functions render the checked chip with and without the checkmark icon.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes
    iconResId: Int? = null,
    checked: Boolean = false,
    onClick: () -> Unit
) {
    // Clip comes first so the click area and the off-white fill are both bounded by the rounded
    // shape. Padding follows the border, so the border traces the outer edge and the padding
    // insets only the content.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.roundedButton)
            .rippleLessClickable(onClick = onClick)
            .background(color = AppTheme.colors.systemOffWhite)
            .then(
                if (checked) {
                    Modifier.border(
                        width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                        color = AppTheme.colors.systemLightGrey,
                        shape = AppTheme.shapes.roundedButton
                    )
                } else {
                    // When unchecked, the empty Modifier makes then() leave the chain unchanged,
                    // so no border is drawn.
                    Modifier
                }
            )
            .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE)
            .height(height = AppTheme.dimensions.VENUE_LABEL_HEIGHT),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If iconResId is null, both the icon and its spacer are skipped, and the label starts
        // right after the horizontal padding.
        if (iconResId != null) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = text,
                modifier = Modifier,
                tint = AppTheme.colors.systemNavyBlue
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        }

        EmbargoText(
            text = text,
            modifier = Modifier.padding(
                top = AppTheme.dimensions.SUPER_SMALL_SPACE
            ),
            color = if (checked) {
                AppTheme.colors.systemNavyBlue
            } else {
                AppTheme.colors.systemGrey
            },
            style = AppTheme.typography.buttons
        )
    }
}

@Composable
fun FilterButtonWithIconPreview() {
    EmbargoTheme {
        FilterButton(
            text = "FilterButton",
            iconResId = R.drawable.ic_checkmark,
            checked = true,
            onClick = { }
        )
    }
}

/**
 * Exercises the null-icon branch, so only the label is drawn inside the bordered chip.
 */
@Composable
fun FilterButtonWithoutIconPreview() {
    EmbargoTheme {
        FilterButton(
            text = "FilterButton",
            checked = true,
            onClick = { }
        )
    }
}
