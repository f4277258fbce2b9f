/*
 * Draws a small rounded pill that pairs a tinted icon with a text label. The enabled flag drives
 * all of its colors: it picks the pill background, and it picks one foreground color that is
 * shared by the icon tint and the text. When enabled is false, the pill gets an extra-light-grey
 * fill and a light-grey icon and label.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun OfferDetailsClaimTypeTag(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    enabled: Boolean,
) {

    // The background is white when enabled and extra-light grey when disabled.
    val bgColor = if (enabled) AppTheme.colors.systemWhite else AppTheme.colors.systemExtraLightGrey
    // Clip comes before background so the fill is cut to the rounded shape. Padding comes after
    // background so the spacing sits inside the colored area.
    val modifier = Modifier.clip(AppTheme.shapes.roundedCorner50)
        .background(color = bgColor)
        .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE, horizontal = AppTheme.dimensions.X_SMALL_SPACE)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon tint and the text color use this same value, so the icon and label always
        // switch color together.
        val color = if (enabled) AppTheme.colors.systemNavyBlue else AppTheme.colors.systemLightGrey
        EmbargoImage(
            imageRes = icon,
            modifier = Modifier.size(AppTheme.dimensions.SMALL_SPACE),
            colorFilter = ColorFilter.tint(color),
        )

        // Adds a fixed gap between the icon and the label.
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))

        EmbargoText(
            text = stringResource(id = text),
            color = color,
            style = AppTheme.typography.body1,
        )
    }
}
