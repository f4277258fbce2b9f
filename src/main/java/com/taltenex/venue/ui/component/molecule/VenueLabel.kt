/*
 * Renders a compact pill-shaped label: a rounded, off-white row of fixed height that shows an
 * optional navy icon followed by navy text. The two previews render it inside the theme, once with
 * an icon and once without.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R

@Composable
fun VenueLabel(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconResId: Int? = null
) {
    // Clip comes before background so the off-white fill is cut to the rounded shape instead of
    // being drawn as a plain rectangle; vertical padding is zero, so the row's height is just the
    // themed label height.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.roundedButton)
            .background(AppTheme.colors.systemOffWhite)
            .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE, vertical = 0.dp)
            .height(AppTheme.dimensions.VENUE_LABEL_HEIGHT),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The block runs only when an icon id is given, with the id as `this`; for null, both the
        // icon and its spacer are skipped, so the text starts right after the left padding.
        iconResId?.apply {
            // The icon's content description reuses the label text, and its tint matches the text
            // colour.
            Icon(
                painterResource(this), contentDescription = text, Modifier, AppTheme.colors.systemNavyBlue,
            )
            Spacer(Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        }

        // The small top padding shifts the text slightly down inside the vertically centred row.
        EmbargoText(
            text = text,
            modifier = Modifier.padding(top = AppTheme.dimensions.SUPER_SMALL_SPACE),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.buttons,
        )
    }
}

/**
 * Previews the label with an icon.
 */
@Preview
@Composable
fun VenueLabelWithIconPreview() {
    EmbargoTheme {
        VenueLabel(text = "hello", iconResId = R.drawable.icon_categories)
    }
}

/**
 * Previews the label without an icon.
 */
@Preview
@Composable
fun VenueLabelWithoutIconPreview() {
    EmbargoTheme {
        VenueLabel(text = "LGBT", iconResId = null)
    }
}
