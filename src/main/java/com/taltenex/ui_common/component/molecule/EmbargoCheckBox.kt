/*
 * Draws selection indicators in Compose: a labelled row pairs weighted text with a round
 * indicator, and two standalone indicators switch between on and off drawables. The labelled row
 * hands its work to the round indicator overload and passes its text as the content description.
 * Each indicator cross-fades when its selected flag changes and reports that flag through the
 * selected semantics property.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * The row has no click handling of its own: callers pass the selected state in and attach any
 * toggling through the modifier.
 */
@Composable
fun EmbargoCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    textColor: Color = AppTheme.colors.systemDarkGrey,
    textStyle: TextStyle = AppTheme.typography.body2
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the text whatever width is left after the indicator is measured, so
        // long labels wrap instead of pushing the indicator out of the row.
        EmbargoText(
            text,
            Modifier.fillMaxWidth().weight(1f),
            color = textColor,
            style = textStyle
        )

        // The named arguments isSelected and contentDescription resolve to the icon overload
        // below, not back to this function.
        EmbargoCheckBox(
            modifier = Modifier.padding(start = AppTheme.dimensions.XX_SMALL_SPACE),
            isSelected = selected,
            contentDescription = text
        )
    }
}

@Composable
fun EmbargoCheckBox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    contentDescription: String
) {
    // The caller's modifier goes to the Icon inside, while the semantics modifier sits on the
    // Crossfade wrapper and reads the target state rather than the animating one.
    Crossfade(targetState = isSelected, modifier = Modifier.semantics { selected = isSelected }) { selected ->
        val painter = if (selected) {
            painterResource(id = R.drawable.ic_radio_button_on)
        } else {
            painterResource(id = R.drawable.ic_radio_button_off_18px)
        }
        // Clipping before the border keeps the icon inside the same rounded shape the border
        // outlines, and Color.Unspecified keeps the drawable's own colours untinted.
        Icon(
            painter = painter,
            modifier = modifier
                .clip(shape = AppTheme.shapes.roundedButton)
                .border(
                    width = AppTheme.dimensions.RADIO_BORDER_SIZE,
                    color = AppTheme.colors.systemGrey,
                    shape = AppTheme.shapes.roundedButton
                )
                .size(AppTheme.dimensions.NORMAL_SPACE),
            contentDescription = contentDescription,
            tint = Color.Unspecified
        )
    }
}

@Composable
fun EmbargoSquareCheckBox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    contentDescription: String
) {
    // This works like the round indicator but only sizes the icon, with no clip or border.
    Crossfade(targetState = isSelected, modifier = Modifier.semantics { selected = isSelected }) { selected ->
        val painter = if (selected) {
            painterResource(id = R.drawable.ic_radio_button_square_on)
        } else {
            painterResource(id = R.drawable.ic_radio_button_square_off)
        }
        Icon(
            painter = painter,
            modifier = modifier
                .size(AppTheme.dimensions.NORMAL_SPACE),
            contentDescription = contentDescription,
            tint = Color.Unspecified
        )
    }
}

/**
 * The preview shows the unselected labelled row at 60 percent of the available width on a white
 * background.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun CheckableRowPreview() {
    EmbargoTheme {
        EmbargoCheckBox(
            modifier = Modifier.fillMaxWidth(.6f),
            text = "Save Payment details",
            selected = false
        )
    }
}
