/*
 * Renders a tappable row with a leading icon, the distance text on up to two lines, and a
 * red-tinted trailing arrow, on a shadowed white background in the theme's roundedButton shape.
 * Every size, color and text style comes from AppTheme, so the look follows the theme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun AddressInfo(modifier: Modifier, distance: String, onClick: () -> Unit) {
    // Order matters here: shadow clips the later background to the shape, and clickable comes
    // before padding so the padded area also takes taps.
    Row(
        modifier = modifier
            .shadow(AppTheme.dimensions.X_SMALL_SPACE, AppTheme.shapes.roundedButton)
            .background(AppTheme.colors.systemWhite)
            .clickable {
                onClick()
            }
            .padding(vertical = AppTheme.dimensions.SUPER_SMALL_SPACE),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // No matching spacer follows the arrow, so only the start edge is inset.
        Spacer(modifier = Modifier.width(AppTheme.dimensions.SUPER_SMALL_SPACE))

        Icon(
            painter = painterResource(id = R.drawable.ic_placeholder_navy),
            contentDescription = stringResource(R.string.venue_card_distance_icon_place_holder),
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
        )

        // The top padding moves the text down, because the row aligns its children to the top;
        // text longer than two lines is limited by maxLines.
        EmbargoText(
            text = distance,
            modifier = Modifier.padding(top = AppTheme.dimensions.SUPER_SMALL_SPACE),
            style = AppTheme.typography.caption,
            maxLines = 2
        )

        // Only this icon sets a tint; the leading icon uses the ambient content color.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_small),
            contentDescription = stringResource(R.string.venue_card_distance_icon_place_holder),
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
            tint = AppTheme.colors.embargoRed
        )
    }
}
